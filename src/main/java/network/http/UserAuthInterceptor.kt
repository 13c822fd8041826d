/*
 * Rebuilds every request before it continues down the chain. The user token is read from PSPrefs
 * at call time rather than cached.
 */
package network.http

import com.dorvobex.purplesdk.sdkpref.PSPrefs
import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the User-Agent header and, when a user access token is stored, a Bearer Authorization header.
 */
class UserAuthInterceptor(
    private val userAgentProvider: UserAgentProvider
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val builder = request.newBuilder()
            .header("User-Agent", userAgentProvider.userAgentCode)
        // header() replaces any existing value, so a stored token overrides an Authorization
        // header set earlier. An empty token leaves the request's own header untouched.
        if (PSPrefs.purpleUserAccessToken.isNotEmpty()) {
            builder.header(
                "Authorization",
                "Bearer ${PSPrefs.purpleUserAccessToken}"
            )
        }

        return chain.proceed(builder.build())
    }
}

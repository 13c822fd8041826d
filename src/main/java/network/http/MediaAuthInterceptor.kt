/*
 * Rebuilds each request before it continues down the chain. The media token is read from PSPrefs
 * at call time, so a changed token applies to the next request.
 */
package network.http

import com.dorvobex.purplesdk.sdkpref.PSPrefs
import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the User-Agent header and, when a media access token is stored, a Bearer Authorization header.
 */
class MediaAuthInterceptor(
    private val userAgentProvider: UserAgentProvider
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val builder = request.newBuilder()
            .header(
                "User-Agent",
                userAgentProvider.userAgentCode
            )

        // header() replaces any existing Authorization value. With an empty token nothing is
        // added, and any header already on the request stays.
        if (PSPrefs.purpleMediaAccessToken.isNotEmpty()) {
            builder.header(
                "Authorization",
                "Bearer ${PSPrefs.purpleMediaAccessToken}"
            )
        }

        return chain.proceed(builder.build())
    }
}

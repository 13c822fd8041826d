package network.http

import com.dorvobex.purplesdk.sdkpref.PSPrefs
import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the User-Agent header, a Bearer Authorization header when a user access token is stored,
 * and a JSON Content-Type header.
 */
class JsonHeaderInterceptor(
    private val userAgentProvider: UserAgentProvider
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val builder = request.newBuilder()
            .header("User-Agent", userAgentProvider.userAgentCode)
        // With no stored user token the Authorization header is left out rather than sent with an
        // empty Bearer value.
        if (PSPrefs.purpleUserAccessToken.isNotEmpty()) {
            builder.header(
                "Authorization",
                "Bearer ${PSPrefs.purpleUserAccessToken}"
            )
        }
        // Content-Type is set on every request, including those without a body.
        builder.header("Content-Type", "application/json")

        return chain.proceed(builder.build())
    }
}

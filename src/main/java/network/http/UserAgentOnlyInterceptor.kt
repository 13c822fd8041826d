/*
 * Sets the User-Agent header from the provider on every request, replacing any existing value. It
 * adds no authorization.
 */
package network.http

import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Injects only the User-Agent code.
 */
class UserAgentOnlyInterceptor(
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
            // The rebuilt request is the one passed on down the chain. The original request object
            // is left unchanged.
            return chain.proceed(builder.build())
    }
}

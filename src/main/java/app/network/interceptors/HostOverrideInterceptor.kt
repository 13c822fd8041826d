/*
 * Points every request at the scheme, host and port of a settable baseUrl while keeping path and
 * query; while baseUrl is null, requests pass through unchanged.
 */
package app.network.interceptors

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class HostOverrideInterceptor() : Interceptor {
    /**
     * Read on every intercept call, so assigning it affects later requests.
     */
    var baseUrl: HttpUrl? = null
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if(baseUrl != null){
            // Replace scheme, host and port of the request with those of baseUrl
            val newUrl = request.url.newBuilder()
                .scheme(baseUrl?.scheme ?: "")
                .host(baseUrl?.toUrl()?.toURI()?.host ?: "")
                .port(baseUrl!!.port)
                .build()
            request = request.newBuilder().url(newUrl).build()
        }

        return chain.proceed(request)
    }
}

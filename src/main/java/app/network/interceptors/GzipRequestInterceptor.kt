/*
 * Compresses outgoing request bodies with gzip unless there is no body or a Content-Encoding
 * header is already set; multipart bodies are sent unchanged.
 */
package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class GzipRequestInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response{
        val originalRequest = chain.request()
        val requestBody = originalRequest.body

        if (requestBody != null && originalRequest.header("Content-Encoding") == null) {
            val contentType = requestBody.contentType()
            if (contentType?.type == "multipart") {
                return chain.proceed(originalRequest)
            }
            // The rebuilt request keeps the original method and swaps in the compressing body,
            // adding the Content-Encoding header.
            val compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip, deflate")
                .method(originalRequest.method, GzipRequestBody(requestBody))
                .build()

            return chain.proceed(compressedRequest)
        }

        return chain.proceed(originalRequest)
    }
}

/*
 * Retries a request once when it gets a 401, after asking BaseService to refresh the user token;
 * paths containing login or register, in any letter case, skip this. Refresh calls run under a
 * lock shared by this interceptor's calls, and the retry carries a Bearer header built from
 * PSPrefs.purpleMediaAccessToken even when the refresh threw.
 */
package app.network.interceptors

import app.remote.BaseService
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import okhttp3.Interceptor
import okhttp3.Response

class LoginAwareTokenInterceptor(private val refreshTokenProvider: BaseService) : Interceptor {
    private val bypassPaths = listOf("login", "register")
    private val lock = Object()
    @Volatile private var refreshing = false

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalPath = request.url.encodedPath

        if (bypassPaths.any { originalPath.contains(it, ignoreCase = true) }) {
            return chain.proceed(request)
        }

        val response = chain.proceed(request)

        if (response.code == 401) {
            // Only one thread refreshes the token; the others wait until it is done.
            synchronized(lock) {
                if (!refreshing) {
                    refreshing = true
                    try {
                        refreshTokenProvider.onUserTokenRefreshed {

                        }

                    } catch (e: Exception) {
                        e.localizedMessage
                    } finally {
                        refreshing = false
                        lock.notifyAll()
                    }
                } else {
                    while (refreshing) lock.wait()
                }
            }
            // Closing the 401 response before calling proceed again releases its body and
            // connection, which OkHttp expects before a second proceed.
            response.close()
            val newRequest = request.newBuilder()
                .header("Authorization", "Bearer "+PSPrefs.purpleMediaAccessToken)
                .build()
            return chain.proceed(newRequest)
        }

        return response
    }
}

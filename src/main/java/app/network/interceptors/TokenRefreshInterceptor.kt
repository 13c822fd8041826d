/*
 * Handles 401 responses by asking BaseService to refresh the login token, then resending the
 * request once with a Bearer header from PSPrefs.purpleUserAccessToken. Paths containing register
 * or login, ignoring case, bypass this, and the refresh runs under a lock shared by this
 * interceptor's calls.
 */
package app.network.interceptors

import app.remote.BaseService
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import okhttp3.Interceptor
import okhttp3.Response

class TokenRefreshInterceptor(private val refreshTokenProvider: BaseService) : Interceptor {
    private val bypassPaths = listOf("register", "login")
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
            // Only one thread refreshes the token; the others wait for it.
            synchronized(lock) {
                if (!refreshing) {
                    // The flag is reset in finally, so an exception from the refresh still clears
                    // it and calls notifyAll before propagating.
                    refreshing = true
                    try {
                        refreshTokenProvider.onLoginTokenRefreshed {

                        }

                    } finally {
                        refreshing = false
                        lock.notifyAll()
                    }
                } else {
                    lock.wait()
                }
            }
            response.close()
            val newRequest = request.newBuilder()
                .header("Authorization", "Bearer "+PSPrefs.purpleUserAccessToken)
                .build()
            return chain.proceed(newRequest)
        }

        return response
    }
}

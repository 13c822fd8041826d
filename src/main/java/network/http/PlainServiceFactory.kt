/*
 * Builds the Retrofit SearchService on a client with no token interceptor: it has only
 * UserAgentOnlyInterceptor and GzipRequestInterceptor, with a 30-second connect timeout and
 * 3-minute read and write timeouts. createClientBuilder has no fallback, so a TLS setup error
 * escapes as a RuntimeException and createService fails instead of returning a service.
 */
package network.http

import app.remote.SearchService
import com.google.gson.GsonBuilder
import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import app.network.interceptors.GzipRequestInterceptor

object PlainServiceFactory {
    fun createService(
        userAgentProvider: UserAgentProvider
    ): SearchService {
        val gson = GsonBuilder()
            .setLenient()
            .create()

        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // UserAgentOnlyInterceptor runs before GzipRequestInterceptor, so the latter receives the
        // request with the User-Agent already set.
        return Retrofit.Builder()
            .baseUrl("http://example.com")
            .client(
                createClientBuilder()
                    .addInterceptor(
                        UserAgentOnlyInterceptor(
                            userAgentProvider
                        )
                    )
                    .addInterceptor(GzipRequestInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(3, TimeUnit.MINUTES)
                    .build()
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(SearchService::class.java)
    }

    fun createClientBuilder(): OkHttpClient.Builder {
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory

            return OkHttpClient.Builder().apply {
                // Indexing [0] and casting without a type check means an empty array or a non-X509
                // first manager throws, and the catch below rethrows that as a RuntimeException.
                sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(3, TimeUnit.MINUTES)
                writeTimeout(3, TimeUnit.MINUTES)
            }
        } catch (e: Exception) {
            // The original exception is kept as the cause, so callers can see whether the
            // algorithm lookup, the context init or the cast failed.
            throw RuntimeException(e)
        }
    }
}

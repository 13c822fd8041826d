/*
 * Builds the Retrofit RecordingService. createService takes a builder from createClientBuilder,
 * adds the token-refresh, JSON header and host override interceptors and the timeouts, and then
 * wraps the client in Retrofit. Application interceptors run in the order they are added, so the
 * token-refresh interceptor sees each request first and the host override sees it last.
 */
package network.http

import app.network.interceptors.HostOverrideInterceptor
import app.network.interceptors.TokenRefreshInterceptor
import app.remote.BaseService
import app.remote.RecordingService
import com.google.gson.GsonBuilder
import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object AuthServiceFactory {
    fun createService(
        userAgentProvider: UserAgentProvider,
        recordingHostSelectionInterceptor: HostOverrideInterceptor,
        refreshTokenProvider: BaseService
    ): RecordingService {
        val gson = GsonBuilder()
            .setLenient()
            .create()

        // Timeouts are 30 s to connect, 3 min per read and 1 min per write. Retrofit uses the
        // first converter factory that accepts a type, so String bodies go through the scalars
        // converter before Gson.
        return Retrofit.Builder()
            .baseUrl("http://example.com")
            .client(
                createClientBuilder()
                    .addInterceptor(TokenRefreshInterceptor(refreshTokenProvider))
                    .addInterceptor(
                        JsonHeaderInterceptor(
                            userAgentProvider
                        )
                    )
                    .addInterceptor(recordingHostSelectionInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build()
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(RecordingService::class.java)
    }

    fun createClientBuilder(): OkHttpClient.Builder {
        val okHttpClientBuilder = OkHttpClient.Builder()

        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers

            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagers, SecureRandom())

            val sslSocketFactory = sslContext.socketFactory
            // OkHttp's sslSocketFactory overload needs an X509TrustManager, so the factory is
            // installed only when the first manager is one. Otherwise the builder keeps OkHttp's
            // own TLS setup.
            if (trustManagers.first() is X509TrustManager) {
                okHttpClientBuilder.sslSocketFactory(sslSocketFactory, trustManagers.first() as X509TrustManager);
            }
        } catch (e: Exception) {
            // Any failure is printed and the builder is still returned without a custom socket
            // factory. This includes first() throwing on an empty array.
            e.printStackTrace()
        }

        return okHttpClientBuilder
    }
}

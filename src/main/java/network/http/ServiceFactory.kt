/*
 * Builds the Retrofit ProfileService. Its client runs LoginAwareTokenInterceptor first and
 * MediaAuthInterceptor second, so the User-Agent and media bearer token are applied to whatever
 * request the token interceptor passes on. createClientBuilder installs a socket factory from the
 * platform's default trust store when it can and otherwise returns a default builder.
 * createService then adds the interceptors and timeouts of 30 s connect, 3 min read and 1 min
 * write. Responses decode through scalars, then lenient Gson, then Moshi.
 */
package network.http

import app.network.interceptors.LoginAwareTokenInterceptor
import app.remote.BaseService
import app.remote.ProfileService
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
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ServiceFactory {
    fun createService(
        userAgentProvider: UserAgentProvider,
        refreshTokenProvider: BaseService
    ): ProfileService {
        val gson = GsonBuilder()
            .setLenient()
            .create()

        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
        }

        return Retrofit.Builder()
            .baseUrl("http://example.com")
            .client(
                createClientBuilder()
                    .addInterceptor(LoginAwareTokenInterceptor(refreshTokenProvider))
                    .addInterceptor(
                        MediaAuthInterceptor(
                            userAgentProvider
                        )
                    )
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build()
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(ProfileService::class.java)
    }

    /**
     * Returns a builder rather than a client, so createService can add interceptors and timeouts
     * before build().
     */
    fun createClientBuilder(): OkHttpClient.Builder {
        val okHttpClientBuilder = OkHttpClient.Builder()

        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers

            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagers, SecureRandom())

            val sslSocketFactory = sslContext.socketFactory
            // If the trust-manager array is empty or its first entry isn't an X509TrustManager, no
            // socket factory is set. Exceptions are printed, and the builder still returns with
            // OkHttp's defaults.
            if (trustManagers.first() is X509TrustManager) {
                okHttpClientBuilder.sslSocketFactory(sslSocketFactory, trustManagers.first() as X509TrustManager);
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return okHttpClientBuilder
    }
}

/*
 * Builds the Retrofit CloudSyncService. Its OkHttp client carries TokenRefreshInterceptor and
 * UserAuthInterceptor, with a 30-second connect, 3-minute read and 1-minute write timeout.
 * createService gets its builder from createClientBuilder, which installs a socket factory from
 * the default trust store only on older Android levels and otherwise returns a plain builder.
 * Responses decode through the scalars converter first, then through lenient Gson.
 */
package network.http

import android.os.Build
import app.network.interceptors.TokenRefreshInterceptor
import app.remote.BaseService
import app.remote.CloudSyncService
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

object LegacyServiceFactory {
    fun createService(
        userAgentProvider: UserAgentProvider,
        refreshTokenProvider: BaseService
    ): CloudSyncService {
        val gson = GsonBuilder()
            .setLenient()
            .create()

        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
        }

        // UserAuthInterceptor is added after TokenRefreshInterceptor, so it stamps the User-Agent
        // and the user bearer token onto whatever request the refresh interceptor passes down the
        // chain.
        return Retrofit.Builder()
            .baseUrl("http://example.com")
            .client(
                createClientBuilder()
                    .addInterceptor(TokenRefreshInterceptor(refreshTokenProvider))
                    .addInterceptor(UserAuthInterceptor(userAgentProvider))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build()
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(CloudSyncService::class.java)
    }

    fun createClientBuilder(): OkHttpClient.Builder {
        val okHttpClientBuilder = OkHttpClient.Builder()

        // On API levels above N the block below is skipped, and the builder comes back with
        // OkHttp's default TLS setup.
        val currentApi = Build.VERSION.SDK_INT

        // The custom SSL setup is only applied on API level 24 and below.
        if (currentApi <= Build.VERSION_CODES.N) {
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers

                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())

                val sslSocketFactory = sslContext.socketFactory
                // A non-X509 first manager leaves the builder unchanged. An empty array makes
                // first() throw, and the catch below discards that, so the builder still returns
                // with its defaults.
                if (trustManagers.first() is X509TrustManager) {
                    okHttpClientBuilder.sslSocketFactory(
                        sslSocketFactory,
                        trustManagers.first() as X509TrustManager
                    );
                }
            } catch (e: Exception) {

            }
        }

        return okHttpClientBuilder
    }
}

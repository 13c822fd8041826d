/*
 * Koin module that wires the app's object graph: one shared Room database, HTTP services and
 * repositories, plus per-lookup data helpers. Each service factory receives the same
 * UserAgentProvider, and every service except SearchService also gets the shared BaseService. Koin
 * builds definitions lazily on first lookup, so declarations may depend on ones further down.
 */
package app.di

import android.content.Context
import androidx.room.Room
import app.cloud.AnalyticsTracker
import app.cloud.ConfigRepository
import app.connection.DatabaseHolder
import app.connection.EpgImporter
import app.connection.VodRepository
import app.network.interceptors.HostOverrideInterceptor
import app.remote.BaseService
import app.remote.CloudSyncService
import app.remote.ProfileService
import app.remote.RecordingService
import app.remote.SearchService
import app.sdk.api.ApiRepository
import app.sdk.api.ApiRepository2
import app.sdk.api.AuthRepository
import app.sdk.api.JsonResponseParser
import app.sdk.api.RecordingClient
import app.sdk.api.TokenRefreshHandler
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import downloader.DownloadManager
import network.http.LegacyServiceFactory
import network.http.PlainServiceFactory
import network.http.ServiceFactory
import org.koin.dsl.module

// Root Koin module: database, remote services, repositories and the downloader.
val appModule = module {

    single<UserAgentProvider> { UserAgentProvider() }

    // Room database of the SDK.
    single<PSDatabase> {
        // Resolving this needs a Context registered in Koin. Room drops and recreates tables when
        // no migration path exists, and queries may run on the main thread.
        Room.databaseBuilder(get<Context>(), PSDatabase::class.java, "HS_PurpleSDK_Database")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    // This one TokenRefreshHandler instance is handed to both the legacy and the standard service
    // factory.
    single<BaseService> { TokenRefreshHandler() }
    single<HostOverrideInterceptor> { HostOverrideInterceptor() }
    single<ApiRepository2>(definition = RepositoryFactory)

    // CloudSyncService is declared below. That still works because it is resolved only when
    // AuthRepository is first requested.
    single<AuthRepository> {
        AuthRepository(
            get<CloudSyncService>(),
            get<PSDatabase>()
        )
    }

    single<JsonResponseParser> {
        JsonResponseParser(
            get<CloudSyncService>()
        )
    }

    single<ApiRepository> {
        ApiRepository(
            get<ProfileService>()
        )
    }

    // The argument type is inferred from RecordingClient's constructor.
    single<RecordingClient> { RecordingClient(get()) }

    single<ConfigRepository> { ConfigRepository() }

    single<AnalyticsTracker> { AnalyticsTracker() }

    // A new instance is created on every lookup.
    factory<DatabaseHolder> { DatabaseHolder(get()) }

    // Each VodRepository gets its own new DatabaseHolder but shares the singleton database and
    // ConfigRepository.
    factory<VodRepository> {
        VodRepository(get<PSDatabase>(), get<ConfigRepository>(), get<DatabaseHolder>())
    }

    factory<EpgImporter> { EpgImporter(get<PSDatabase>(), get<ConfigRepository>()) }

    // Remote services built by the HTTP service factories.
    single<RecordingService>(definition = ApiServiceDefinition)

    single<CloudSyncService> {
        LegacyServiceFactory.createService(
            get<UserAgentProvider>(),
            get<BaseService>()
        )
    }

    single<ProfileService> {
        ServiceFactory.createService(get<UserAgentProvider>(), get<BaseService>())
    }

    single<SearchService> {
        PlainServiceFactory.createService(get<UserAgentProvider>())
    }

    // The type is inferred as DownloadManager, and the app keeps one shared instance.
    single { DownloadManager(get<Context>()) }
}

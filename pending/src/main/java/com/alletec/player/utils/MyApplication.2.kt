package com.alletec.player.utils

import android.app.Application
import android.content.Context
import app.cloud.ServerSetting
import app.di.appModule
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.modules.viewModelModule
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSDKDownloadConfiguration
import com.example.alletec.BuildConfig
import com.example.alletec.R
import com.pelberix.sdk.InitCallback
import com.pelberix.sdk.MassiveClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The app's Application, named in the manifest: it keeps the instance the view models and screens
 * reach, sets up the preferences, starts Koin and then PurpleSDK (which resolves its database and
 * interceptors from Koin), and starts the bandwidth-sharing SDK while the user's consent stands.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppPreferences.init(this)
        // A test host creates the Application once per test in one process: a Koin left from the
        // last one goes first.
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule, viewModelModule)
        }
        // The vendor's servers come from its config (Splash sets them once it is loaded); until
        // then they point at the vendor endpoint's host.
        val host = ServerSetting.url(BuildConfig.ENDPOINT_URL).toHttpHost()
        PurpleSDK.initialize(
            this,
            BuildConfig.DEBUG,
            AppPreferences.getString(PreferenceKey.KEY_CURRENT_LANGUAGE_CODE, "en"),
            isCloudSyncOn = true,
            purpleUserBaseUrlLink = host,
            userMediaDataBaseUrlLink = host,
            enableRecording = true,
            recordingBaseUrlLink = host,
            isDevModeOn = BuildConfig.DEBUG,
            appName = getString(R.string.app_name),
            psdkDownloadConfiguration = PSDKDownloadConfiguration(3, true, 2)
        )
        if (AppPreferences.getBoolean(PreferenceKey.KEY_HONEY_GAIN_CONSENT)) onRenmetraConsentAccepted()
    }

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance

        fun requireApplication(): MyApplication = instance

        val safeContext: Context get() = instance.applicationContext

        private fun String.toHttpHost() = substringBefore("://") + "://" + substringAfter("://").substringBefore('/') + "/"

        /** The user agreed to share bandwidth: the SDK is initialised and started. */
        fun onRenmetraConsentAccepted() {
            MassiveClient.getInstance(instance) { client ->
                client.initAsync(BuildConfig.RENMETRA_API_TOKEN, object : InitCallback {
                    override fun onSuccess() {
                        client.start()
                    }

                    override fun onFailure(error: String) {
                        Logger2.logTagged("MyApplication", "Renmetra init failed: $error")
                    }
                })
            }
        }

        /** The user declined (or withdrew): the SDK stops. */
        fun onRenmetraConsentDeclined() {
            MassiveClient.getInstance(instance) { client -> client.stop() }
        }
    }
}

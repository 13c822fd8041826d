/*
 * Fetches the SDK's remote configuration in two stages and hands the result to a listener. A
 * caller chains settings on the inner ConfigRequestBuilder, whose execute copies them into
 * RemoteConfigurations and calls init. init requests the config URL, parses and stores the reply,
 * and, when that reply names a main config URL, fetches and decodes the main config and merges it
 * in. Successful paths end in sendConfigToApp, which starts analytics from the stored prefs and
 * invokes the response listener; failures go to fetchRemoteConfigFromCache. Both listeners are
 * outer-class fields shared by the builder and every callback, so they must be set before execute
 * is called.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.ServerSetting
import android.content.pm.PackageManager
import android.util.Base64
import callback.PSSdkCallback
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import com.dorvobex.purplesdk.sdkrequest.builders.PSConfigRequestBuilder
import app.cloud.AnalyticsTracker
import app.cloud.ConfigRepository
import app.cloud.RemoteConfigurations
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch
import ly.count.android.sdk.Countly
import ly.count.android.sdk.CountlyConfig
import app.sdk.api.ApiRepository2
import app.sdk.api.DnsInfoModel
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.sdk.login.LoginService
import app.sdk.login.PackageUtils
import app.sdk.login.StringUtils

class PSConfigRequest : KoinComponent {
    private val TAG = PSConfigRequest::class.java.simpleName

    /**
     * Resolved from Koin on first access, so the Koin graph must already be started when init or
     * sendConfigToApp first touches these.
     */
    private val psApiRepository: ApiRepository2 by lazy { get<ApiRepository2>() }
    private val psCountlyEvent: AnalyticsTracker by lazy { get<AnalyticsTracker>() }
    internal val psData: ConfigRepository by lazy { get<ConfigRepository>() }
    /**
     * Written only by the builder; if onResponse or onError was never called, results and errors
     * are dropped through the ?.invoke calls.
     */
    private var hConfigListener: ((model: ConfigModel) -> Unit)? = null
    private var hErrorListener: ((error: PSError) -> Unit)? = null

    /**
     * Inner class so onError and onResponse write straight into the outer instance's listener
     * fields; every setter returns this for chaining.
     */
    inner class ConfigRequestBuilder : PSConfigRequestBuilder{
        private var hConfigUrl: String? = null
        private var hAppCode: String? = null
        private var hApplicationId: String? = null
        private var hAppName: String? = null
        private var hIsDebugMode: Boolean = false

        constructor() {

        }

        /**
         * With the no-argument constructor hConfigUrl stays null, and execute then ends in init's
         * error code 6 path.
         */
        constructor(configUrl: String) {
            this.hConfigUrl = configUrl
        }

        override fun setApplicationId(applicationId: String): ConfigRequestBuilder {
            hApplicationId = applicationId
            return this
        }

        override fun setAppCode(appCode: String): ConfigRequestBuilder {
            hAppCode = appCode
            return this
        }

        override fun setFirebaseAppName(firebaseAppName: String): ConfigRequestBuilder {
            hAppName = firebaseAppName
            return this
        }

        override fun setIsDebug(hIsDebugMode: Boolean): ConfigRequestBuilder {
            this.hIsDebugMode = hIsDebugMode
            return this
        }

        override fun onError(listener: (error: PSError) -> Unit): ConfigRequestBuilder {
            hErrorListener = listener
            return this
        }

        override fun onResponse(listener: (model: ConfigModel) -> Unit): ConfigRequestBuilder {
            hConfigListener = listener
            return this
        }

        /**
         * A null config URL is not passed through ServerSetting.url and stays null, so init
         * reports the missing-credential error instead of requesting anything.
         */
        fun execute() {
            val configurations = RemoteConfigurations()
            configurations.configUrl = hConfigUrl?.let { ServerSetting.url(it) }
            configurations.appName = hAppName
            configurations.appCode =hAppCode
            configurations.applicationId =hApplicationId
            configurations.isDebug = hIsDebugMode
            init(configurations)
        }

    }

    private fun init(builder: RemoteConfigurations) {
        // Only a non-null configUrl starts the request; otherwise the elvis branch at the end
        // reports error code 6.
        builder.configUrl?.let { url ->
            psApiRepository.getRequest(object : PSSdkCallback {
                override fun onSdkToken(token: String) {

                }

                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {

                }

                // A null or non-String reply and an empty string both fall back to the cache with
                // error key 2.
                override fun onSdkResponse(o: Any?) {
                    val psResponse = o as? String
                    psResponse?.let { response ->
                        if (response.isNotEmpty()) {
                            // The parsed config goes to psData and to PSPrefs, so sendConfigToApp,
                            // which reads PSPrefs.configs, sees it, and later cache fallbacks can
                            // reuse it.
                            psData.config = LoginService.parseConfig(
                                JSONObject(response),builder
                            )
                            PSPrefs.setConfig(psData.config)
                            // A non-blank main_config_url starts the second stage; otherwise the
                            // first-stage config is delivered as is.
                            if (!StringUtils.isBlankOrNull(psData.config.main_config_url)) {
                                val apiRepository = psApiRepository
                                val mainConfigUrl = psData.config.main_config_url
                                val mainConfigCallback = object : PSSdkCallback{
                                    override fun onSdkToken(token: String) {

                                    }

                                    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {

                                    }

                                    override fun onSdkResponse(o: Any?) {
                                        val psResponse = o as? String
                                        psResponse?.let { response ->
                                            // The main config arrives Base64-encoded four times over
                                            var newResponse = response
                                            // Each pass decodes the output of the previous pass,
                                            // so four passes undo the four encodings; the loop
                                            // variable itself is not used.
                                            for (loop in 1..4) {
                                                newResponse = String(Base64.decode(newResponse, Base64.DEFAULT), StandardCharsets.UTF_8)
                                            }
                                            if (newResponse.isNotEmpty()) {
                                                // The decoded JSON is parsed together with the
                                                // first-stage config and the builder, and the result
                                                // replaces psData.config; it is not written back to
                                                // PSPrefs here.
                                                psData.config = LoginService.parseConfigWithBase(
                                                    JSONObject(
                                                        newResponse
                                                    ), psData.config,builder
                                                )
                                                sendConfigToApp()
                                            }else{
                                                // An empty decoded reply still delivers the
                                                // first-stage config already held in psData.
                                                sendConfigToApp()
                                            }
                                        }
                                            ?: sendConfigToApp()

                                    }

                                    override fun onSdkVpnResponse(vpn: VpnModel) {

                                    }

                                    override fun onSdkError(t: Throwable) {
                                        // A second-stage request failure uses the same cache
                                        // fallback and error key 1 as a first-stage failure.
                                        fetchRemoteConfigFromCache(1)
                                    }


                                    override fun onSdkResponseInInputStream(inputStream: InputStream) {
                                    }

                                    override fun onSdkResponseWithDns(o: Any?, dnsInfoModel: DnsInfoModel) {

                                    }
                                }
                                // The main config request runs in the repository's coroutine
                                // scope, so this call returns at once and mainConfigCallback
                                // finishes the flow later.
                                apiRepository.scope.launch {
                                    apiRepository.fetchMainConfig(mainConfigUrl, mainConfigCallback)
                                }
                            }else{
                                sendConfigToApp()
                            }
                        }else{
                            fetchRemoteConfigFromCache(2)
                        }
                    }
                        ?: fetchRemoteConfigFromCache(2)

                }

                override fun onSdkVpnResponse(vpn: VpnModel) {
                }

                override fun onSdkError(t: Throwable) {
                    // A first-stage request failure reports error key 1 when no cached config
                    // exists.
                    fetchRemoteConfigFromCache(1)
                }

                override fun onSdkResponseInInputStream(inputStream: InputStream) {
                }

                override fun onSdkResponseWithDns(o: Any?, dnsInfoModel: DnsInfoModel) {

                }
            }, url)
        }
            ?: hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
    }

    /**
     * Error keys used in this class: 1 for a failed request, 2 for a null, non-String or empty
     * first-stage reply. When a cached config is found it replaces psData.config, the error key is
     * not reported, and the response listener fires instead.
     */
    internal fun fetchRemoteConfigFromCache(errorKey: Int) {
        if (PSPrefs.isFoundRemoteConfigFromCache()) {
            psData.config = PSPrefs.configs
            sendConfigToApp()
        } else {
            hErrorListener?.invoke(PSError(IllegalStateException("Something went wrong"), errorKey))
        }
    }

    // Starts Countly and App Center once their keys are known, then reports the app's info
    internal fun sendConfigToApp() {
        val countlyEvent = psCountlyEvent
        val configs = PSPrefs.configs
        // Without a context all analytics work is skipped, but the response listener at the end is
        // still invoked.
        if (countlyEvent.context != null) {
            // Countly is set up at most once per process, and only when both the key and the
            // server are non-empty.
            if (!Countly.sharedInstance().isInitialized && configs.analyt_key.isNotEmpty() && configs.analyt_server.isNotEmpty()) {
                val countlyConfig = CountlyConfig(countlyEvent.context, configs.analyt_key, configs.analyt_server)
                countlyConfig.setLoggingEnabled(countlyEvent.isDebug)
                countlyConfig.setViewTracking(true)
                countlyConfig.setHttpPostForced(true)
                countlyConfig.setRequiresConsent(true)
                countlyConfig.setShouldIgnoreAppCrawlers(true)
                countlyConfig.enableCrashReporting()
                countlyConfig.setTrackOrientationChanges(true)
                Countly.sharedInstance().init(countlyConfig)
                // These features are granted only in debug mode; since consent is required,
                // outside debug this code grants no consent itself.
                val features = arrayOf(
                    "sessions", "events", "views", "clicks", "location", "crashes", "attribution", "users",
                    "push", "star-rating", "apm", "feedback", "remote-config"
                )
                Countly.sharedInstance().sessions().beginSession()
                Countly.sharedInstance().events()
                Countly.sharedInstance().views()
                Countly.sharedInstance().views().startView(String())
                if (countlyEvent.isDebug) {
                    Countly.sharedInstance().consent().giveConsent(features)
                }
                Countly.applicationOnCreate()
            }
            if (!countlyEvent.isAppCenterStarted && configs.appcenter.isNotEmpty()) {
                // The flag is set before starting, so later calls skip AppCenter.start and only
                // record events.
                countlyEvent.isAppCenterStarted = true
                AppCenter.start(countlyEvent.context!!, configs.appcenter, Analytics::class.java, Crashes::class.java)
            }
            // On NameNotFoundException, packageName and appName are blanked, while versionName and
            // versionCode keep whatever values they held before.
            try {
                val context = countlyEvent.context!!
                countlyEvent.packageName = context.packageName
                val packageManager = countlyEvent.context!!.packageManager
                if (packageManager != null) {
                    countlyEvent.versionName = PackageUtils.getPackageInfoCompat(packageManager, countlyEvent.packageName).versionName.toString()
                    countlyEvent.versionCode = PackageUtils.getVersionCode(packageManager, countlyEvent.packageName).toString()
                    countlyEvent.appName = packageManager.getApplicationLabel(
                        PackageUtils.getApplicationInfoCompat(packageManager, countlyEvent.packageName)
                    ).toString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                countlyEvent.packageName = ""
                countlyEvent.appName = ""
            }
            val map = HashMap<String, String>()
            // fillAppInfo fills the map, which is then sent as an "APP" event to each analytics
            // backend that is running.
            countlyEvent.fillAppInfo(map)
            if (Countly.sharedInstance().isInitialized) {
                Countly.sharedInstance().events().recordEvent("APP", map as Map<String, Any>)
            }
            if (countlyEvent.isAppCenterStarted) {
                Analytics.trackEvent("APP", map)
            }
        }
        // The listener receives psData.config, which after the second stage can differ from the
        // PSPrefs.configs used above for analytics keys.
        hConfigListener?.invoke(psData.config)
    }
}

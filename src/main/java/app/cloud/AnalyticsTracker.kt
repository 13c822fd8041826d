package app.cloud

import android.app.Application
import com.microsoft.appcenter.analytics.Analytics
import ly.count.android.sdk.Countly

/**
 * The SDK's analytics state: what AnalyticsFacade.configure and the config request learn about the
 * app, added to every event; Countly and App Center run only once the vendor config named them.
 */
class AnalyticsTracker {
    var platform: String = ""
    var language: String = ""
    var enabled: Boolean = true
    var application: Application? = null
    val context get() = application
    var isDebug: Boolean = false
    var isAppCenterStarted: Boolean = false
    var packageName: String = ""
    var versionName: String = ""
    var versionCode: String = ""
    var appName: String = ""
    val isAnalyticsActive get() = enabled && isAppCenterStarted

    fun fillAppInfo(map: MutableMap<String, String>) {
        map["PACKAGE"] = packageName
        map["VERSION_NAME"] = versionName
        map["VERSION_CODE"] = versionCode
        map["APP_NAME"] = appName
    }

    fun addCommonSegments(map: MutableMap<String, String>) {
        map["PLATFORM"] = platform
        map["LANGUAGE"] = language
        fillAppInfo(map)
    }

    fun trackLoginEvent(loginType: String?) {
        val map = HashMap<String, String>().apply { this["TYPE"] = loginType.orEmpty() }
        addCommonSegments(map)
        if (Countly.sharedInstance().isInitialized) Countly.sharedInstance().events().recordEvent("LOGIN", map as Map<String, Any>)
        if (isAnalyticsActive) Analytics.trackEvent("LOGIN", map)
    }
}

/*
 * Sends a segmented DASHBOARD event through PurpleSDK's Countly wrapper and waits until
 * AnalyticsServer has received it with FROM set to LIVE. The config is pointed at that server, and
 * the tracker is set to debug, before sendConfigToApp passes the config on. Only then is the
 * activity started, the event tracked, and the activity stopped.
 */
package com.dorvobex.purplesdk.sdkcountly

import android.app.Activity
import app.cloud.AnalyticsTracker
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.SdkTestBase
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import com.dorvobex.purplesdk.sdkrequest.requests.PSConfigRequest
import ly.count.android.sdk.Countly
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import standin.AnalyticsServer

class AnalyticsFacadeTest : SdkTestBase() {
    @Test
    fun dashboardEventReachesTheConfiguredServer() = AnalyticsServer().use { analytics ->
        loadConfig()
        // The vendor config names the analytics server; a debug build gives Countly its consent.
        PSPrefs.setConfig(PSPrefs.configs.copy(analyt_key = "alletec-player-key", analyt_server = analytics.url))
        KoinJavaComponent.get<AnalyticsTracker>(AnalyticsTracker::class.java).isDebug = true
        PSConfigRequest().sendConfigToApp()
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        PurpleSDK.getCountly().trackSegmentedEvent("DASHBOARD", "LIVE")
        // Countly follows the activities itself and sends what it holds when the last one stops.
        screen.pause().stop()
        val end = System.currentTimeMillis() + 15_000
        // Polls every 50 ms for up to 15 s without idling the looper. On timeout the assertion
        // below fails.
        while (analytics.events.none { it.optString("key") == "DASHBOARD" } && System.currentTimeMillis() < end) Thread.sleep(50)
        // halt() resets the shared Countly instance, so it does not carry over into the next test.
        Countly.sharedInstance().halt()
        assertTrue(analytics.events.any { it.optString("key") == "DASHBOARD" && it.getJSONObject("segmentation").optString("FROM") == "LIVE" })
    }
}

package com.dorvobex.purplesdk.sdkcountly

import android.app.Activity
import android.app.Application

import com.microsoft.appcenter.analytics.Analytics
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType

import app.cloud.AnalyticsTracker

import ly.count.android.sdk.Countly

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AnalyticsFacade : KoinComponent {

    /**
     * Resolved from Koin on first use only. The default lazy is synchronized, so each facade holds
     * one tracker.
     */
    private val trackerLazy = lazy {
        get<AnalyticsTracker>()
    }

    fun trackPlayback(name: PSStreamType, player: PSPlayerType) {
        val tracker = getTracker()
        val segments = HashMap<String, String>()
        segments["TYPE"] = name.name
        segments["PLAYER"] = player.name
        // Common segments go into the same map that both backends receive, so Countly and App
        // Center record identical segments.
        tracker.addCommonSegments(segments)

        if (Countly.sharedInstance().isInitialized) {

            Countly.sharedInstance().events().recordEvent("PLAYER", segments as Map<String, Any>, 1, 0.0)

        }

        // App Center sending is gated separately from the Countly check, so either, both or
        // neither may run.
        if (tracker.isAnalyticsActive) {
            Analytics.trackEvent("PLAYER", segments)
        }

    }

    fun sendPurchaseEvent(
        restore: Boolean,
        purchase: Boolean,
        error: Boolean,
        packSelected: String,
        packPurchased: String,
    ) {
        val tracker = getTracker()
        val assignedConnection = HashMap<String, String>()
        // Segment values must be strings, so the flags become "true" or "false".
        assignedConnection["RESTORE"] = if (restore) "true" else "false"
        assignedConnection["PURCHASE"] = if (purchase) "true" else "false"
        assignedConnection["ERROR"] = if (error) "true" else "false"
        assignedConnection["SELECTED_PACK"] = packSelected
        assignedConnection["PURCHASED_PACK"] = packPurchased

        tracker.addCommonSegments(assignedConnection)
        if (Countly.sharedInstance().isInitialized) {

            Countly.sharedInstance().events().recordEvent("PURCHASE", assignedConnection as Map<String, Any>)

        }

        if (tracker.isAnalyticsActive) {
            Analytics.trackEvent("PURCHASE", assignedConnection)
        }

    }

    /**
     * The first call performs the Koin lookup, and Koin throws if no AnalyticsTracker is
     * registered.
     */
    fun getTracker(): AnalyticsTracker = this.trackerLazy.value

    fun configure(
        application: Application,
        isTv: Boolean, language: String,
        enabled: Boolean = true
    ) {
        val tracker = getTracker()

        tracker.platform = if (isTv) "TV" else "MOBILE"
        tracker.language = language
        tracker.enabled = enabled
        tracker.application = application

    }

    fun onStart(activity: Activity) {
        // resolves the tracker so it exists before Countly is used
        getTracker()
        if (Countly.sharedInstance().isInitialized) Countly.sharedInstance().onStart(activity)
    }

    fun onStop() { getTracker(); if (Countly.sharedInstance().isInitialized) Countly.sharedInstance().onStop() }

    fun trackAdStatus(
        from: String,
        psType: PSType,
        psStatus: PSStatus
    ) {

        val tracker = getTracker()

        val assignedConnection = HashMap<String, String>()
        assignedConnection["STATUS"] = psStatus.name
        assignedConnection["TYPE"] = psType.name
        assignedConnection["LOCATION"] = from

        tracker.addCommonSegments(assignedConnection)
        if (Countly.sharedInstance().isInitialized) {

            Countly.sharedInstance().events().recordEvent("BEN", assignedConnection as Map<String, Any>)

        }

        if (tracker.isAnalyticsActive) {
            Analytics.trackEvent("BEN", assignedConnection)
        }
    }

    fun trackSegmentedEvent(eventName: String, segmentName: String = "") {

        val tracker = getTracker()

        val customSegments = HashMap<String, String>()

        // With the default empty name, no FROM key is added and only common segments are sent.
        if (segmentName.isNotEmpty()) {
            customSegments["FROM"] = segmentName
        }
        tracker.addCommonSegments(customSegments)

        if (Countly.sharedInstance().isInitialized) {
            Countly.sharedInstance().events().recordEvent(eventName, customSegments as Map<String, Any>)
        }

        if (tracker.isAnalyticsActive) {
            Analytics.trackEvent(eventName, customSegments)
        }
    }

    /**
     * Sends no segments, and only to Countly, never to App Center.
     */
    fun recordEvent(eventName: String) {

        getTracker()

        if (Countly.sharedInstance().isInitialized) {
            Countly.sharedInstance().events().recordEvent(eventName)
        }
    }
}

/*
 * Turns app actions into CountlyVsdk events: each sender builds an event name and a map keyed by
 * PrefKey names, then records the event or starts and ends it on the shared CountlyVsdk instance.
 * All senders except logAppEvent first check isInitialized. The current appFlavour is added to
 * most maps, so setAppFlavour should run before the events that need it. startVideoStreamEvent and
 * endVideoStream use one event key, as do startPurchaseEvent and logPurchase, so each start should
 * be followed by its end. logActivity, logFragmentEvent and logEvent are empty, so the string
 * passed to logEvent reaches no sink.
 */
package app.settings

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import vskly.count.android.sdk.CountlyVsdk
import java.util.HashMap

class AnalyticsTracker {
    private val tag = AnalyticsTracker::class.java.simpleName
    /**
     * This default stays in place until setAppFlavour replaces it, and it is read each time an
     * event is built.
     */
    private var appFlavour = "Example TV"
    fun logActivity(activity: Activity?, name: String) {
        // Intentionally a no-op.
    }

    fun logViewClick(view: View, fragment: Fragment?) {
        try {
            // getResourceEntryName throws for an id with no resource entry, such as a view without
            // an id; the catch swallows that. A null fragment gives a null name, which becomes an
            // empty string.
            val resourceName = fragment?.resources?.getResourceEntryName(view.id)
            logFragmentEvent(fragment, resourceName ?: "")
        } catch (e: Exception) {
        }
    }

    fun logFragmentEvent(fragment: Fragment?, name: String) {
        // Intentionally a no-op.
    }

    fun logEvent(name: String) {
        // Intentionally a no-op.
    }

    fun endVideoStream(name: String, player: String) {
        // This key must match the one in startVideoStreamEvent so that endEvent closes that timed
        // event; it is sent with count 1 and sum 0.0.
        val event = Screen.VIDEO_STREAM.nm.toString()
        logEvent(event + "_" + name + "_" + player)
        val map = HashMap<String, Any>()
        map[PrefKey.TYPE.nm] = name
        map[PrefKey.PLAYER.nm] = player
        map[PrefKey.APP_FLAVOUR.nm] = appFlavour
        if (CountlyVsdk.sharedInstance().isInitialized) {
            CountlyVsdk.sharedInstance().events().endEvent(event, map, 1, 0.0)
        }
    }

    fun recordSegmentEvent(segment: String, name: String, uname: String) {
        logEvent(segment + "_" + name)
        val map = HashMap<String, Any>()
        // The caller-supplied uname is the map key for name, and unlike the other senders no app
        // flavour is added.
        map[uname] = name
        if (CountlyVsdk.sharedInstance().isInitialized) {
            CountlyVsdk.sharedInstance().events().recordEvent(segment, map)
        }
    }

    fun logPurchase(
        isRestore: Boolean,
        isPurchase: Boolean,
        isPurchaseError: Boolean,
        productId: String,
        productIDSelected: String
    ) {
        // Ends the event that startPurchaseEvent began under this same key, carrying the restore,
        // purchase and error flags as booleans and both product ids as strings.
        val name = Screen.PURCHASE.nm.toString()
        logEvent(name)
        val map = HashMap<String, Any>()
        map[PrefKey.REMOVE_ADS_RESTORE.nm] = isRestore
        map[PrefKey.REMOVE_ADS_PURCHASE.nm] = isPurchase
        map[PrefKey.REMOVE_ADS_PURCHASE_ERROR.nm] = isPurchaseError
        map[PrefKey.REMOVE_ADS_PURCHASE_PACK.nm] = productId
        map[PrefKey.REMOVE_ADS_PURCHASE_SELECTED_PACK.nm] = productIDSelected
        map[PrefKey.APP_FLAVOUR.nm] = appFlavour
        if (CountlyVsdk.sharedInstance().isInitialized) {
            CountlyVsdk.sharedInstance().events().endEvent(name, map, 1, 0.0)
        }
    }

    fun logSetting(name: String) {
        val event = Screen.SETTING.nm.toString()
        logEvent(event + "_" + name)
        val map = HashMap<String, Any>()
        map[PrefKey.NAME.nm] = name
        map[PrefKey.APP_FLAVOUR.nm] = appFlavour
        if (CountlyVsdk.sharedInstance().isInitialized) {
            CountlyVsdk.sharedInstance().events().recordEvent(event, map)
        }
    }

    fun startVideoStreamEvent() {
        if (CountlyVsdk.sharedInstance().isInitialized) {
            CountlyVsdk.sharedInstance().events().startEvent(Screen.VIDEO_STREAM.nm.toString())
        }
    }

    fun logDashboard(name: String) {
        val event = Screen.DASHBOARD.nm.toString()
        logEvent(event + "_" + name)
        val map = HashMap<String, Any>()
        map[PrefKey.NAME.nm] = name
        map[PrefKey.APP_FLAVOUR.nm] = appFlavour
        if (CountlyVsdk.sharedInstance().isInitialized) {
            CountlyVsdk.sharedInstance().events().recordEvent(event, map)
        }
    }

    fun logLogin(name: String) {
        val event = Screen.LOGIN.nm.toString()
        logEvent(event + "_" + name)
        val map = HashMap<String, Any>()
        map[PrefKey.LOGIN_MODE.nm] = name
        map[PrefKey.APP_FLAVOUR.nm] = appFlavour
        if (CountlyVsdk.sharedInstance().isInitialized) {
            CountlyVsdk.sharedInstance().events().recordEvent(event, map)
        }
    }

    fun startPurchaseEvent() {
        if (CountlyVsdk.sharedInstance().isInitialized) {
            CountlyVsdk.sharedInstance().events().startEvent(Screen.PURCHASE.nm.toString())
        }
    }

    fun logAppEvent(name: String) {
        var name = name
        // With flavour "Example TV" and name "open" the event is "Example TV_open"; it is recorded
        // by name alone, with no attribute map.
        name = "$appFlavour" + "_" + name
        logEvent(name)
        CountlyVsdk.sharedInstance().events().recordEvent(name)
    }

    fun logVastAd(from: String, adsType: String, adsStatus: String) {
        // Unlike the other senders, the event name sent to CountlyVsdk is the fixed "VASTAD", and
        // location, type and status travel only in the map.
        logEvent("VASTAD_" + from + "_" + adsType + "_" + adsStatus)
        val map = HashMap<String, Any>()
        map[PrefKey.ADS_STATUS.nm] = adsStatus
        map[PrefKey.ADS_TYPE.nm] = adsType
        map[PrefKey.ADS_LOCATION.nm] = from
        map[PrefKey.APP_FLAVOUR.nm] = appFlavour
        if (CountlyVsdk.sharedInstance().isInitialized) {
            CountlyVsdk.sharedInstance().events().recordEvent("VASTAD", map)
        }
    }

    fun setAppFlavour(name: String) {
        // Only events built after this call carry the new value.
        appFlavour = name
    }

    companion object {

        /**
         * Once created it is kept for the rest of the process, so getInstance returns this same
         * object on every later call.
         */
        private var instance: AnalyticsTracker? = null

        // Lazily creates the shared tracker on first access.
        fun getInstance(): AnalyticsTracker {
            if (instance == null) {
                instance = AnalyticsTracker()
            }
            return instance!!
        }
    }
}

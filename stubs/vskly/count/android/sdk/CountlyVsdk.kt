// Stand-in for the ad SDK's relocated copy of Countly (vskly.count.android.sdk), which the registry
// does not serve: it hands the calls to the app's own Countly SDK, which is served.
package vskly.count.android.sdk

import ly.count.android.sdk.Countly

object CountlyVsdk {
    @JvmStatic
    fun sharedInstance(): Countly = Countly.sharedInstance()
}

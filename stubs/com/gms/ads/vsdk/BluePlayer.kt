// Stand-in for the ad SDK's dashboard ad player (com.gms.ads.vsdk.BluePlayer), which the registry
// does not serve. There is no ad server here: the player holds its view until released and shows
// no ad.
package com.gms.ads.vsdk

import android.app.Activity
import androidx.media3.ui.BluePlayerView

class BluePlayer(
    activity: Activity,
    autoPlay: Boolean,
    listener: Any?,
    appCode: String,
    adUnit: String,
    showAds: Boolean,
    adConsent: Boolean,
    platformCode: String
) {
    private var view: BluePlayerView? = null

    fun initPlayer(view: BluePlayerView): BluePlayer {
        this.view = view
        return this
    }

    fun onRelease() {
        view = null
    }
}

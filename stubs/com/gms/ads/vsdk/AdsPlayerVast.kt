// Stand-in for the ad SDK's VAST player (com.gms.ads.vsdk.AdsPlayerVast), which the registry does not
// serve: the listener the EPG screen implements and the two members it calls. No VAST ad plays here.
package com.gms.ads.vsdk

import com.google.ads.interactivemedia.v3.api.AdEvent

class AdsPlayerVast {
    val isAdsPlaying = false

    fun resumeAds() {}

    interface OnPlayerEventChangeListener {
        fun onAdError(s: String?)
        fun onAdsApiCall(str: String?)
        fun onAdsLoadedJson(str: String?)
        fun onAdsStatusChanged(str: String?)
        fun onAdType(adType: AdEvent)
        fun onAdPreLoaded()
        fun onAdLoaded()
        fun onAdCompletion()
        fun onNaBenCompletion()
        fun onAdBufferingOrProgress(isAdvertising: Boolean)
    }
}

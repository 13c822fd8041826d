/*
 * Holds two optional live stream links, m3u8 and ts, both defaulting to null.
 */
package com.dorvobex.purplesdk.sdkmodels

data class OSLinkLiveModel(
    var m3u8: String? = null,
    var ts: String? = null
)

/*
 * Holds one watch-history update for a piece of content: its type and id or URL, playback
 * position, season and episode, image and history id.
 */
package com.dorvobex.purplesdk.sdkmodels

import com.dorvobex.purplesdk.sdknums.PSContentType

data class UpdateHistory(
    var contentType: PSContentType,
    var contentId: String? = null,
    var contentUrl: String = "",
    var skipTime: String? = null,
    var progress: Int? = 0,
    var season: String? = null,
    var episode: String? = null,
    var contentImageUrl: String? = null,
    var lastWatchTime: Long? = 0,
    var historyId: String? = null
)

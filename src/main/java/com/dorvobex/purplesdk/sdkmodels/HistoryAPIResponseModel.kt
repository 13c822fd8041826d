/*
 * Carries one watch-history entry: content ids, type and URL, season, episode, progress, skip time
 * and last-watch time, serializable for passing between components.
 */
package com.dorvobex.purplesdk.sdkmodels

import java.io.Serializable

/**
 * Only _id has a default; every other field must be passed explicitly, though each may be null.
 */
data class HistoryAPIResponseModel(
    var _id: String? = "",
    var content_id: String?,
    var content_type: String?,
    var content_url: String?,
    var episode: String?,
    var history_id: String?,
    var profile_id: String?,
    var progress: Int?,
    var season: String?,
    var skiptime: String?,
    var timestamp: String?,
    var content_image_url: String?,
    var lastwatch_time: Long?
    ):Serializable

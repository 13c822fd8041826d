/*
 * One favorite entry for a bulk favorites request; only content_type must be supplied.
 */
package com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement

/**
 * profile_id is a var, so it can be assigned after the entry is built.
 */
data class BulkFavoriteModelRequest(
    val content_type: String,
    val content_id: String? = null,
    val content_url: String = "",
    val episode: Int? = null,
    val imdb: String? = null,
    var profile_id: String? = null,
    val season: Int? = null,
    val tmdb: String? = null
)

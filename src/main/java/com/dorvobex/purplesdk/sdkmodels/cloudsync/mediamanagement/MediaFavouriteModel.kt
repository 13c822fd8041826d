package com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement

/** A favourite as the media server lists it. */
data class MediaFavouriteModel(
    val favorite_id: String? = null,
    val profile_id: String? = null,
    val content_type: String? = null,
    val content_id: String? = null,
    val content_url: String? = null,
    val season: String? = null,
    val episode: String? = null,
    val imdb: String? = null,
    val tmdb: String? = null
)

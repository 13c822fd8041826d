/*
 * Describes one favourite entry by its content type plus optional identifiers.
 */
package com.dorvobex.purplesdk.sdkmodels

import com.dorvobex.purplesdk.sdknums.PSContentType

/**
 * Only content_type must be passed; every other field has a default.
 */
data class UpdateFavInDetail(
    val content_type: PSContentType,
    val content_id:String?=null,
    val content_url:String="",
    val episode:Int?=null,
    val imdb:String?=null,
    val season: Int?=null,
    val tmdb:String?=null
)

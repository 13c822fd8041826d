/*
 * Holds one season's details, and every property can be left out.
 */
package com.dorvobex.purplesdk.sdkmodels

/**
 * Every parameter has a default, so a no-argument constructor exists, and a missing episode_count
 * reads as 0.
 */
data class Seasons(
        var air_date: String? = null,
        var episode_count: Int = 0,
        var id: String? = null,
        var name: String? = null,
        var overview: String? = null,
        var season_number: String? = null,
        var cover: String? = null,
        var cover_big: String? = null
) : BaseModel()

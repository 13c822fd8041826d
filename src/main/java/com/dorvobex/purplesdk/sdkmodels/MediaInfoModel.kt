/*
 * Mutable data class holding one media item's descriptive metadata, its playable links and
 * optional series details.
 */
package com.dorvobex.purplesdk.sdkmodels

/**
 * Every property defaults to null except duration_sec, which defaults to 0; equals, hashCode and
 * copy cover only these constructor properties.
 */
data class MediaInfoModel(
    var media_type: String? = null,
    var name: String? = null,
    var title: String? = null,
    var genre: String? = null,
    var casts: String? = null,
    var release_date: String? = null,
    var release_year: String? = null,
    var plot: String? = null,
    var backdrop_path: String? = null,
    var poster_image: String? = null,
    var youtube_trailer: String? = null,
    var tmdb_id: String? = null,
    var director: String? = null,
    var duration_sec: Long? = 0,
    var duration: String? = null,
    var rating: String? = null,
    var playingLinkList: ArrayList<OSLinkMovieSeriesModel>? = null,
    var seriesInfoModel: SeriesInfoModel? = null
) : BaseModel()

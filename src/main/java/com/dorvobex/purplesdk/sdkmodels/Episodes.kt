/*
 * Holds one record as mutable, nullable strings, plus a watched flag and an optional list of
 * OSLinkMovieSeriesModel entries, and extends BaseModel.
 */
package com.dorvobex.purplesdk.sdkmodels

import java.util.ArrayList

/**
 * Every parameter has a default, so Episodes() builds an empty instance to fill in later. The
 * generated equals, hashCode and copy cover all listed properties, and copy shares the same
 * playingLinkList reference.
 */
data class Episodes(
    var id: String? = null,
    var episode_num: String? = null,
    var title: String? = null,
    var episodeNameTitle: String? = null,
    var container_extension: String? = null,
    var movie_image: String? = null,
    var plot: String? = null,
    var releasedate: String? = null,
    var rating: String? = null,
    var seriesName : String? = null,
    var duration_secs : String? = null,
    var duration : String? = null,
    var bitrate : String? = null,
    var custom_sid : String? = null,
    var added : String? = null,
    var season : String? = null,
    var direct_source : String? = null,
    var series_id : String? = null,
    var category_id : String? = null,
    var series_name : String? = null,
    var watchrefid : String? = null,
    var watched : Boolean = false,
    var playingLinkList : ArrayList<OSLinkMovieSeriesModel>? = null
) : BaseModel()

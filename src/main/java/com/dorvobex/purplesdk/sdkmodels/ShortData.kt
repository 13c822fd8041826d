/*
 * A mutable record for one stream entry: type and id, episode details, source and poster URLs,
 * local file path, processing status, watch values, favorite flag and category; every field has a
 * default, so it can be built empty and filled in later.
 */
package com.dorvobex.purplesdk.sdkmodels

import com.dorvobex.purplesdk.sdknums.FFmpegStatusType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.WatchModeType

/**
 * Equality, hashCode and copy cover every field; watchMode keeps WatchModeType's Int modeType
 * (default NONE), and process starts at PENDING.
 */
data class ShortData(
    var streamType: PSStreamType? = null,
    var streamId: String = "",
    var name: String? = null,
    var description: String? = null,
    var season: String? = null,
    var episodeId: String? = null,
    var epName: String? = null,
    var epPlot: String? = null,
    var epPoster: String? = null,
    var originalURL: String? = null,
    var posterURL: String? = null,
    var containerExtension: String? = null,
    var filePath: String? = null,
    var process: FFmpegStatusType = FFmpegStatusType.PENDING,
    var watch: Int = 0,
    var watchMode: Int = WatchModeType.NONE.modeType,
    var isFavorite: Boolean = false,
    var categoryId: String? = null,
    var categoryName: String? = null,
    var duration: String? = null
)

/*
 * Holds one content record as a mutable data class, with episode fields next to the title fields
 * and every value except the type kept as a string.
 */
package com.dorvobex.purplesdk.sdkmodels

import com.dorvobex.purplesdk.sdknums.PSContentType

/**
 * Only contentType and contentId are non-null; equals and hashCode compare all fifteen properties.
 */
data class ReelContentModel(
    var contentType: PSContentType,
    var contentId: String,
    var name: String?,
    var season:String?,
    var episode:String?,
    var contentUrl: String?,
    var categoryId: String?,
    var posterUrl: String?,
    var epName: String?,
    var epPlot: String?,
    var epPoster: String?,
    var plot: String?,
    var contentExtension: String?,
    var startTime: String?,
    var endTime: String?
)

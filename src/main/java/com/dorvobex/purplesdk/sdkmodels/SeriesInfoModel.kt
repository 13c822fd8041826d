package com.dorvobex.purplesdk.sdkmodels

/** A series' seasons and episodes, from its info request. */
data class SeriesInfoModel(
    var seasonList: ArrayList<Seasons>? = null,
    var episodesList: ArrayList<Episodes>? = null
)

/*
 * Three integer counts for live TV, movies and shows, each zero by default and mapped to Room
 * columns of the same name.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import java.io.Serializable

data class MediaMCounts(
    @ColumnInfo(name = "liveTv")
    var liveTv: Int = 0,

    @ColumnInfo(name = "movie")
    var movie: Int = 0,

    @ColumnInfo(name = "show")
    var show: Int = 0

):Serializable

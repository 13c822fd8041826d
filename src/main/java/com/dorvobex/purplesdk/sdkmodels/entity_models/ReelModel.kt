/*
 * Defines the Room table "ReelModel": each row holds one playable item tied to a connection and a
 * profile, with its content, episode, category, artwork and time fields. There is no behaviour
 * beyond storage.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, leaving uid at 0 on insert lets Room assign the next id. Every other column
 * has a default too, so a row can be built with only some fields set. The column names equal the
 * property names, so renaming a property alone leaves the schema unchanged. startTime and endTime
 * are kept as strings.
 */
@Entity(tableName = "ReelModel")
data class ReelModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0L,
    @ColumnInfo(name = "connectionId") var connectionId: Long = 0L,
    @ColumnInfo(name = "playlistId") var playlistId: String? = null,
    @ColumnInfo(name = "profileId") var profileId: String? = null,
    @ColumnInfo(name = "localProfileId") var localProfileId: Long = 0L,
    @ColumnInfo(name = "contentType") var contentType: String? = null,
    @ColumnInfo(name = "contentId") var contentId: String? = null,
    @ColumnInfo(name = "season") var season: String? = null,
    @ColumnInfo(name = "episode") var episode: String? = null,
    @ColumnInfo(name = "contentUrl") var contentUrl: String? = null,
    @ColumnInfo(name = "categoryId") var categoryId: String? = null,
    @ColumnInfo(name = "categoryType") var categoryType: String? = null,
    @ColumnInfo(name = "posterUrl") var posterUrl: String? = null,
    @ColumnInfo(name = "name") var name: String? = null,
    @ColumnInfo(name = "epName") var epName: String? = null,
    @ColumnInfo(name = "epPlot") var epPlot: String? = null,
    @ColumnInfo(name = "epPoster") var epPoster: String? = null,
    @ColumnInfo(name = "plot") var plot: String? = null,
    @ColumnInfo(name = "contentExtension") var contentExtension: String? = null,
    @ColumnInfo(name = "startTime") var startTime: String? = null,
    @ColumnInfo(name = "endTime") var endTime: String? = null,

    ) {

}

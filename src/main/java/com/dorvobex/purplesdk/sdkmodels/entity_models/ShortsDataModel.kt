/*
 * Defines a Room table named ShortsDataModel, where each row stores one stream entry. A row is
 * tied to a connection and to remote and local profile ids, and holds stream, season and episode
 * identifiers, URLs, descriptive text, and viewing state such as process, watch, watchMode,
 * isFavorite and filePath.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ShortsDataModel")
data class ShortsDataModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    var connectionId: Long = 0,

    @ColumnInfo(name = "playlistId")
    var playlistId: String? = null,

    @ColumnInfo(name = "profileId")
    var profileId: String? = null,

    @ColumnInfo(name = "localProfileId")
    var localProfileId: Long = 0,

    @ColumnInfo(name = "streamType")
    var streamType: String? = null,

    @ColumnInfo(name = "streamId")
    var streamId: String? = null,

    @ColumnInfo(name = "season")
    var season: String? = null,

    @ColumnInfo(name = "episodeId")
    var episodeId: String? = null,

    @ColumnInfo(name = "originalURL")
    var originalURL: String? = null,

    @ColumnInfo(name = "posterURL")
    var posterURL: String? = null,

    @ColumnInfo(name = "name")
    var name: String? = null,

    @ColumnInfo(name = "description")
    var description: String? = null,

    @ColumnInfo(name = "epName")
    var epName: String? = null,

    @ColumnInfo(name = "epPlot")
    var epPlot: String? = null,

    @ColumnInfo(name = "epPoster")
    var epPoster: String? = null,

    @ColumnInfo(name = "containerExtension")
    var containerExtension: String? = null,

    @ColumnInfo(name = "process")
    var process: Int? = 0,

    @ColumnInfo(name = "watch")
    var watch: Int? = 0,

    @ColumnInfo(name = "isFavorite")
    var isFavorite: Boolean? = false,

    @ColumnInfo(name = "filePath")
    var filePath: String? = null,

    @ColumnInfo(name = "categoryId")
    var categoryId: String? = null,

    @ColumnInfo(name = "categoryName")
    var categoryName: String? = null,

    @ColumnInfo(name = "watchMode")
    var watchMode: Int? = -1,

    @ColumnInfo(name = "duration")
    var duration: String? = null,
)

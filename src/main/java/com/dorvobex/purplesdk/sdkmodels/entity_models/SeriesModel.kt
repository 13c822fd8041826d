/*
 * Defines the Room table row for one series under a connection, holding its catalogue position,
 * category and descriptive metadata, nearly all as nullable strings. Rows depend on
 * ConnectionInfoModel through a foreign key, so a series row cannot outlive its connection.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * The foreign key ties connectionId to a ConnectionInfoModel uid. CASCADE means deleting a
 * connection also deletes all of its series rows. Inserting a row whose connectionId matches no
 * existing connection fails the constraint.
 */
@Entity(
    tableName = "SeriesModel",
    foreignKeys = [ForeignKey(
        entity = ConnectionInfoModel::class,
        parentColumns = arrayOf("uid"),
        childColumns = arrayOf("connectionId"),
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * uid defaults to 0, and with autoGenerate Room treats 0 as unset and assigns a new id on insert.
 * The secondary constructor passes arguments by position, so reordering, adding or removing
 * primary parameters would silently shift its values into the wrong columns. It sets seriesId and
 * the 17 text fields after streamType to empty strings rather than null, and streamType to the
 * SERIES name.
 */
data class SeriesModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long=0,
    @ColumnInfo(name = "connectionId")
    var connectionId: Long = 0,
    @ColumnInfo(name = "num")
    var num: Long=0,
    @ColumnInfo(name = "channelCountPerGroup")
    var channelCountPerGroup: Int = 0,
    @ColumnInfo(name = "defaultCategoryIndex")
    var defaultCategoryIndex: Int = 0,
    @ColumnInfo(name = "categoryId")
    var categoryId: String?=null,
    @ColumnInfo(name = "categoryName")
    var categoryName: String?=null,
    @ColumnInfo(name = "name")
    var name: String?=null,
    @ColumnInfo(name = "seriesId")
    var seriesId: String?=null,
    @ColumnInfo(name = "streamType")
    var streamType: String? = null,
    @ColumnInfo(name = "plot")
    var plot: String?=null,
    @ColumnInfo(name = "cast")
    var cast: String?=null,
    @ColumnInfo(name = "director")
    var director: String?=null,
    @ColumnInfo(name = "genre")
    var genre: String?=null,
    @ColumnInfo(name = "releaseDate")
    var releaseDate: String?=null,
    @ColumnInfo(name = "lastModified")
    var lastModified : String?=null,
    @ColumnInfo(name = "year")
    var year : String?=null,
    @ColumnInfo(name = "rating")
    var rating: String?=null,
    @ColumnInfo(name = "rating5based")
    var rating5based: String?=null,
    @ColumnInfo(name = "backdrop")
    var backdrop: String?=null,
    @ColumnInfo(name = "youtubeTrailer")
    var youtubeTrailer: String?=null,
    @ColumnInfo(name = "episodeRunTime")
    var episodeRunTime: String?=null,
    @ColumnInfo(name = "cover")
    var cover: String?=null,
    @ColumnInfo(name = "userAgent")
    var userAgent : String?=null,
    @ColumnInfo(name = "tmdbId")
    var tmdbId : String?=null,
    @ColumnInfo(name = "tmdbLogo")
    var tmdbLogo : String?=null,
    @ColumnInfo(name = "tmdbBackdrop")
    var tmdbBackdrop : String?=null,
) : BaseModel() {

    // Series entry whose category id, category name and name all take the given value
    constructor(connectionId: Long, categoryName: String?, channelCountPerGroup: Int) : this(
        0, connectionId, 0, channelCountPerGroup, 0, categoryName, categoryName, categoryName, "",
        PSStreamType.SERIES.nm, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
    )
}

/*
 * Defines the Room table of video-on-demand rows. Each row belongs to one ConnectionInfoModel row
 * through connectionId, and deleting that connection also deletes its rows. Besides the full
 * column constructor, a short constructor builds a category-level row from only a connection, a
 * category and a count.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * Room checks that connectionId matches an existing ConnectionInfoModel uid when a row is written.
 */
@Entity(tableName = "VodModel",
    foreignKeys = [ForeignKey(entity = ConnectionInfoModel::class,
    parentColumns = ["uid"],
    childColumns = ["connectionId"],
    onDelete = ForeignKey.CASCADE)])

/**
 * With autoGenerate, a uid left at 0 means Room assigns the key on insert. The text columns
 * default to null.
 */
data class VodModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    @ColumnInfo(name = "connectionId") var connectionId: Long = 0,
    @ColumnInfo(name = "num") var num: Long = 0,
    @ColumnInfo(name = "channelCountPerGroup") var channelCountPerGroup: Int = 0,
    @ColumnInfo(name = "defaultCategoryIndex") var defaultCategoryIndex: Int = 0,
    @ColumnInfo(name = "categoryId") var categoryId: String? = null,
    @ColumnInfo(name = "categoryName") var categoryName: String? = null,
    @ColumnInfo(name = "streamType") var streamType: String? = null,
    @ColumnInfo(name = "streamId") var streamId: String? = null,
    @ColumnInfo(name = "name") var name: String? = null,
    @ColumnInfo(name = "streamIcon") var streamIcon: String? = null,
    @ColumnInfo(name = "year") var year: String? = null,
    @ColumnInfo(name = "rating") var rating: String? = null,
    @ColumnInfo(name = "rating5based") var rating5based: String? = null,
    @ColumnInfo(name = "added") var added: String? = null,
    @ColumnInfo(name = "customSid") var customSid: String? = null,
    @ColumnInfo(name = "containerExtension") var containerExtension: String? = null,
    @ColumnInfo(name = "directSource") var directSource: String? = null,
    @ColumnInfo(name = "userAgent") var userAgent: String? = null,
    @ColumnInfo(name = "isAdult") var isAdult: Boolean = false,
    @ColumnInfo(name = "tmdbId") var tmdbId: String? = null,
    @ColumnInfo(name = "tmdbLogo") var tmdbLogo: String? = null,
    @ColumnInfo(name = "tmdbBackdrop") var tmdbBackdrop: String? = null,
    @ColumnInfo(name = "genre") var genre: String? = null,
    @ColumnInfo(name = "releaseDate") var releaseDate: String? = null
) : BaseModel() {


    // Copies the one category string into categoryId, categoryName and streamType, and puts
    // PSStreamType.VOD.nm into streamId. Text fields become empty strings rather than null, except
    // releaseDate, which stays null. uid and num stay 0. For example, (5, "Action", 12) gives
    // connectionId 5, channelCountPerGroup 12, and "Action" in all three category-related columns.
    constructor(
        connectionId: Long, category: String?, channelCountPerGroup: Int
    ) : this(
        connectionId = connectionId,
        channelCountPerGroup = channelCountPerGroup,
        categoryId = category,
        categoryName = category,
        streamType = category,
        streamId = PSStreamType.VOD.nm,
        name = "",
        streamIcon = "",
        year = "",
        rating = "",
        rating5based = "",
        added = "",
        customSid = "",
        containerExtension = "",
        directSource = "",
        userAgent = "",
        isAdult = false,
        tmdbId = "",
        tmdbLogo = "",
        tmdbBackdrop = "",
        genre = "",
        releaseDate = null
    )

}

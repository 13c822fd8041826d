/*
 * Defines the Room table of live channels, each row owned by one connection. The foreign key ties
 * connectionId to the connection's uid, so deleting that connection also removes its channel rows.
 * A secondary constructor builds a row from just a connection, a label and a group count.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * With the CASCADE rule, deleting a ConnectionInfoModel deletes every row here whose connectionId
 * equals its uid.
 */
@Entity(
    tableName = "LiveChannelModel",
    foreignKeys = [ForeignKey(
        entity = ConnectionInfoModel::class,
        parentColumns = arrayOf("uid"),
        childColumns = arrayOf("connectionId"),
        onDelete = ForeignKey.CASCADE
    )],
)

/**
 * Leaving uid at 0 lets Room assign the key on insert, since autoGenerate treats 0 as unset.
 */
data class LiveChannelModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0L,
    @ColumnInfo(name = "connectionId") var connectionId: Long = 0L,
    @ColumnInfo(name = "num") var num: Long = 0L,
    @ColumnInfo(name = "channelCountPerGroup") var channelCountPerGroup: Int = 0,
    @ColumnInfo(name = "defaultCategoryIndex") var defaultCategoryIndex: Int = 0,
    @ColumnInfo(name = "countryCode") var countryCode : String?=null,
    @ColumnInfo(name = "categoryId") var categoryId : String?=null,
    @ColumnInfo(name = "categoryName") var categoryName : String? =null,
    @ColumnInfo(name = "name") var name : String? =null,
    @ColumnInfo(name = "streamType") var streamType : String?= null,
    @ColumnInfo(name = "streamId") var streamId : String? =null,
    @ColumnInfo(name = "streamIcon") var streamIcon : String? =null,
    @ColumnInfo(name = "epgChannelId") var epgChannelId : String? =null,
    @ColumnInfo(name = "userAgent") var userAgent : String? =null,
    @ColumnInfo(name = "added") var added : String? =null,
    @ColumnInfo(name = "customSid") var customSid : String? =null,
    @ColumnInfo(name = "directSource") var directSource : String? =null,
    @ColumnInfo(name = "tvArchive") var tvArchive : String? =null,
    @ColumnInfo(name = "tvArchiveId") var tvArchiveId : String? =null,
    @ColumnInfo(name = "tvArchiveDuration") var tvArchiveDuration : String? =null,
    @ColumnInfo(name = "isAdult") var isAdult : Boolean = false,
    @ColumnInfo(name = "channelArchive") var channelArchive : Boolean = false,
    @ColumnInfo(name = "linkM3u8") var linkM3u8 : String? =null,
    @ColumnInfo(name = "linkTS") var linkTS : String? =null,
):BaseModel() {
    // Arguments are passed by position, so their order must match the primary constructor. For
    // label "Sports", categoryId, categoryName and name all become "Sports", and streamType is
    // PSStreamType.LIVE.nm. The other strings are "" rather than null, and the numbers and flags
    // stay 0 or false.
    constructor(connectionId: Long, label: String?, channelCountPerGroup: Int) : this(
        0, connectionId, 0, channelCountPerGroup, 0, "",
        label, label, label, PSStreamType.LIVE.nm,
        "", "",  "", "",
        "", "", "", "",
        "", "", false, false, "", ""
    )

}

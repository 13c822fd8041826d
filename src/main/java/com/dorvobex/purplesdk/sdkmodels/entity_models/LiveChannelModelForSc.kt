/*
 * Stores one row per live channel scheduled from a connection, combining the channel's stream and
 * category details with one programme's title, description, start and end times and a reminder
 * status. Each row belongs to a ConnectionInfoModel through connectionId. The row's own uid is
 * separate from channelUid, so one channel can appear in several rows, for example one per
 * programme.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * The foreign key means connectionId must match an existing ConnectionInfoModel uid when Room
 * enforces foreign keys. Deleting that connection row also deletes all its rows here through
 * CASCADE.
 */
@Entity(
    tableName = "LiveChannelModelForSc", foreignKeys = [ForeignKey(
        entity = ConnectionInfoModel::class,
        parentColumns = arrayOf("uid"),
        childColumns = arrayOf("connectionId"),
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Room treats a uid of 0 as unset and assigns a new key on insert. New rows start as live streams
 * with the default reminder status.
 */
data class LiveChannelModelForSc(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    @ColumnInfo(name = "channelUid") var channelUid: Long = 0,
    @ColumnInfo(name = "connectionId") var connectionId: Long = 0,
    @ColumnInfo(name = "profileId") var profileId: String? = null,
    @ColumnInfo(name = "localProfileId") var localProfileId: Long = 0L,
    @ColumnInfo(name = "categoryId") var categoryId: String? = null,
    @ColumnInfo(name = "channelCountPerGroup") var channelCountPerGroup: Int = 0,
    @ColumnInfo(name = "categoryName") var categoryName: String? = null,
    @ColumnInfo(name = "num") var num: Long = 0,
    @ColumnInfo(name = "name") var name: String? = null,
    @ColumnInfo(name = "streamType") var streamType: String? = PSStreamType.LIVE.nm,
    @ColumnInfo(name = "streamId") var streamId: String? = null,
    @ColumnInfo(name = "streamIcon") var streamIcon: String? = null,
    @ColumnInfo(name = "epgChannelId") var epgChannelId: String? = null,
    @ColumnInfo(name = "userAgent") var userAgent: String? = null,
    @ColumnInfo(name = "added") var added: String? = null,
    @ColumnInfo(name = "customSid") var customSid: String? = null,
    @ColumnInfo(name = "tvArchive") var tvArchive: String? = null,
    @ColumnInfo(name = "directSource") var directSource: String? = null,
    @ColumnInfo(name = "tvArchiveDuration") var tvArchiveDuration: String? = null,
    @ColumnInfo(name = "defaultCategoryIndex") var defaultCategoryIndex: Int = 0,

    @ColumnInfo(name = "channelArchive") var channelArchive: Boolean = false,
    @ColumnInfo(name = "programmeTitle") var programmeTitle: String? = null,
    @ColumnInfo(name = "programmeDesc") var programmeDesc: String? = null,
    @ColumnInfo(name = "startTime") var startTime: Long = 0,
    @ColumnInfo(name = "endTime") var endTime: Long = 0,
    @ColumnInfo(name = "status") var status: PSReminderStatus = PSReminderStatus.DEFAULT
) : BaseModel()

package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A viewer profile of a connection, local or synced with the cloud (_id is the cloud id). The
 * favourite and history counts are stored as favorite_* and history_* columns.
 */
@Entity(tableName = "UserProfileModel")
data class UserProfileModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0L,
    @ColumnInfo(name = "_id") var _id: String = "",
    @ColumnInfo(name = "connectionId") var connectionId: Long = 0L,
    @ColumnInfo(name = "activateProfile") var activateProfile: Int = 0,
    @ColumnInfo(name = "lastUsed") var lastUsed: String? = null,
    @ColumnInfo(name = "parentalPin") var parentalPin: String? = null,
    @ColumnInfo(name = "pin") var pin: String? = null,
    @ColumnInfo(name = "playlistId") var playlistId: String? = null,
    @ColumnInfo(name = "profileId") var profileId: String? = null,
    @ColumnInfo(name = "profileImage") var profileImage: String? = null,
    @ColumnInfo(name = "profileName") var profileName: String? = null,
    @ColumnInfo(name = "userId") var userId: String? = null,
    @Embedded(prefix = "favorite_") var favorite_: MediaMCounts = MediaMCounts(),
    @Embedded(prefix = "history_") var history_: MediaMCounts = MediaMCounts(),
    @ColumnInfo(name = "deviceId") var deviceId: String? = null,
) : BaseModel()

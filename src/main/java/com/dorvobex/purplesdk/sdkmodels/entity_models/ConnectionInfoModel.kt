/*
 * Defines one Room table row per saved connection or playlist login, holding server URLs,
 * credentials, guide settings, login timestamps and status flags in a single flat record. Profile
 * fields relate rows to each other: a sub-profile row points to its main profile through
 * parentProfileId and carries its own name, icon name and default or last-login flags. Every
 * column is a mutable constructor property with a default, so an instance can be built empty,
 * filled in, and then inserted or updated.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType

@Entity(tableName = "ConnectionInfoModel")
data class ConnectionInfoModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0,
    @ColumnInfo(name = "playlistName")
    var playlistName: String? = "",
    @ColumnInfo(name = "type")
    var type: PSConnectionType = PSConnectionType.DEFAULT,
    @ColumnInfo(name = "domainUrl")
    var domainUrl: String? = "",
    @ColumnInfo(name = "epgUrl")
    var epgUrl: String? = "",
    @ColumnInfo(name = "vodUrl")
    var vodUrl: String? = "",
    @ColumnInfo(name = "username")
    var username: String? = "",
    @ColumnInfo(name = "password")
    var password: String? = "",
    @ColumnInfo(name = "epgMode")
    var epgMode: String? = "",
    @ColumnInfo(name = "createdDate", defaultValue = "0")
    var createdDate: Long = 0,
    @ColumnInfo(name = "lastLoginDate", defaultValue = "0")
    var lastLoginDate: Long = 0,
    @ColumnInfo(name = "expireDate")
    var expireDate: Long = 0,
    @ColumnInfo(name = "epgOffset")
    var epgOffset: String? = "",
    @ColumnInfo(name = "group_channel_numbering")
    var groupChannelNumbering: String? = "",
    @ColumnInfo(name = "lastLogin")
    var lastLogin: Boolean = false,
    @ColumnInfo(name = "userAgent")
    var userAgent: String? = "",
    @ColumnInfo(name = "resolveBeforeDomain")
    var resolveBeforeDomain: String? = "",
    @ColumnInfo(name = "codeLoginData")
    var codeLoginData: String? = "",
    @ColumnInfo(name = "codeModeToken")
    var codeModeToken: String? = "",
    @ColumnInfo(name = "isDefaultLoginProfile")
    var isDefaultLoginProfile: Boolean = false,
    // For Multi Profiles
    @ColumnInfo(name = "isMainProfile")
    var isMainProfile: Boolean = false,
    @ColumnInfo(name = "isSubProfile")
    var isSubProfile: Boolean = false,
    @ColumnInfo(name = "parentProfileId")
    var parentProfileId: Long = 0,
    @ColumnInfo(name = "subProfileId")
    var subProfileId: String? = "",
    @ColumnInfo(name = "subProfileName")
    var subProfileName: String? = "",
    @ColumnInfo(name = "isDefaultSubLoginProfile")
    var isDefaultSubLoginProfile: Boolean = false,
    @ColumnInfo(name = "lastSubProfileLogin")
    var lastSubProfileLogin: Boolean = false,
    @ColumnInfo(name = "subProfileIcName")
    var subProfileIcName: String? = "",
    @ColumnInfo(name = "deletedFromLocal")
    var deletedFromLocal: String? = "",
    @ColumnInfo(name = "isDeletedFromServer")
    var isDeletedFromServer: Boolean = false,
    @ColumnInfo(name = "loginType")
    var loginType: PSLoginType = PSLoginType.DEFAULT,
    @ColumnInfo(name = "playlistType")
    var playlistType: PSPlaylistType = PSPlaylistType.DEFAULT,
    @ColumnInfo(name = "loginCode")
    var loginCode: String? = null,
    @ColumnInfo(name = "playlistId")
    var playlistId: String? = null,
    // Profile Color
    @ColumnInfo(name = "profileColor")
    var profileColor: String? = null,
    @ColumnInfo(name = "userId")
    var userId: String? = null,
    @ColumnInfo(name = "userPlaylistType")
    var userPlaylistType: String = "0",
    @ColumnInfo(name = "resellerCode")
    var resellerCode: String? = null,
    @ColumnInfo(name = "playlistStatus")
    var playlistStatus: Int = 1,
    //for multi profile
    @ColumnInfo(name = "multi_profile")
    var multiProfile: Boolean = true,
    @ColumnInfo(name = "isLocal")
    var isLocal: Boolean = true

) : BaseModel() // Extending BaseModel class

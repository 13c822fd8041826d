/*
 * Room entity holding account and server details tied to one saved connection through
 * connectionId, which points at a ConnectionInfoModel uid. Every column is a nullable string
 * except the two keys, so the values are stored as text and nothing is checked here.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Because of CASCADE, deleting the parent ConnectionInfoModel row also deletes its rows here.
 * SQLite does not check a null connectionId against the parent table.
 */
@Entity(
    tableName = "XstreamUserInfoModel",
    foreignKeys = arrayOf(
        ForeignKey(
            entity = ConnectionInfoModel::class,
            parentColumns = arrayOf("uid"),
            childColumns = arrayOf("connectionId"),
            onDelete = ForeignKey.CASCADE
        )
    ),
)
/**
 * A null uid on insert lets Room assign the next key. Ports, counts and timestamps are strings, so
 * sorting or comparing them is textual unless they are parsed first.
 */
data class XstreamUserInfoModel(

    @PrimaryKey(autoGenerate = true)
    var uid: Int? = null,

    @ColumnInfo(name = "connectionId")
    var connectionId: Long? = null,

    @ColumnInfo(name = "username")
    var username: String? = null,

    @ColumnInfo(name = "password")
    var password: String? = null,

    @ColumnInfo(name = "accountStatus")
    var accountStatus: String? = null,

    @ColumnInfo(name = "expiryDate")
    var expiryDate: String? = null,

    @ColumnInfo(name = "setIsTrial")
    var setIsTrial: String? = null,

    @ColumnInfo(name = "activeConnection")
    var activeConnection: String? = null,

    @ColumnInfo(name = "createdAt")
    var createdAt: String? = null,

    @ColumnInfo(name = "maxConnection")
    var maxConnection: String? = null,

    @ColumnInfo(name = "timezone")
    var timezone: String? = null,

    @ColumnInfo(name = "port")
    var port: String? = null,

    @ColumnInfo(name = "httpsPort")
    var httpsPort: String? = null,

    @ColumnInfo(name = "serverProtocol")
    var serverProtocol: String? = null,

    @ColumnInfo(name = "rtmpPort")
    var rtmpPort: String? = null,

    @ColumnInfo(name = "timestampNow")
    var timestampNow: String? = null,

    @ColumnInfo(name = "timeNow")
    var timeNow: String? = null,

    @ColumnInfo(name = "url")
    var url: String? = null
)

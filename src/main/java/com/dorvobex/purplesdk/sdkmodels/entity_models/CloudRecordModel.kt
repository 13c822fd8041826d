/*
 * Holds one cloud recording as a row in a Room table: its profile and connection ids, program and
 * channel, times, URLs, status, and the local download state (path, progress, file size, whether
 * the file exists). The two extra constructors fill in only the fields each caller has, and every
 * other field keeps its default.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel

@Entity(tableName = "CloudRecordModel")
data class CloudRecordModel(

    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    var connectionId: Long? = 0,

    @ColumnInfo(name = "localProfileId")
    var localProfileId: Long = 0,

    @ColumnInfo(name = "profileId")
    var profileId: String? = null,

    @ColumnInfo(name = "id")
    var id: String? = null,

    @ColumnInfo(name = "uniqueId")
    var uniqueId: String? = null,

    @ColumnInfo(name = "userId")
    var userId: String? = null,

    @ColumnInfo(name = "startTime")
    var startTime: String? = null,

    @ColumnInfo(name = "endTime")
    var endTime: String? = null,

    @ColumnInfo(name = "outputUrl")
    var outputUrl: String? = null,

    @ColumnInfo(name = "streamUrl")
    var streamURL: String? = null,

    @ColumnInfo(name = "status")
    var status: String? = null,

    @ColumnInfo(name = "programName")
    var programName: String? = null,

    @ColumnInfo(name = "channelName")
    var channelName: String? = null,

    @ColumnInfo(name = "channelId")
    var channelId: String? = null,

    @ColumnInfo(name = "fileSize")
    var fileSize: Long = 0,

    @ColumnInfo(name = "fileExists")
    var isFileExists : Boolean = false,

    @ColumnInfo(name = "downloadStatus")
    var downloadStatus: String? = null,

    @ColumnInfo(name = "progress")
    var progress: Int = 0,

    @ColumnInfo(name = "downloadPath")
    var path: String? = null,

    @ColumnInfo(name = "downloadUrl")
    var downloadUrl: String? = null,

    @ColumnInfo(name = "__v")
    var version: Float = 0.0f,

    @Ignore
    val duration: String? = null,

    @Ignore
    val createdAt: String? = null,

    @Ignore
    val days: ArrayList<String>? = null,

    ) : BaseModel() {
    // Sets eight listing values and leaves everything else at its default: uid 0, id null,
    // progress 0, isFileExists false, and the ignored fields null.
    constructor(
        programName: String?,
        channelName: String?,
        uniqueId: String?,
        streamURL: String?,
        fileSize: Long,
        startTime: String?,
        endTime: String?,
        downloadUrl: String?,

    ) : this(
        uid = 0,
        programName = programName,
        channelName = channelName,
        uniqueId = uniqueId,
        streamURL = streamURL,
        fileSize = fileSize,
        startTime = startTime,
        endTime = endTime,
        downloadUrl = downloadUrl
    )

    // Sets id and the in-memory fields duration, createdAt and days, which are not saved. fileSize
    // stays 0 and downloadUrl stays null, the reverse of the eight-argument constructor above.
    constructor(
        id: String,
        programName: String?,
        channelName: String?,
        uniqueId: String?,
        streamURL: String?,
        startTime: String?,
        endTime: String?,
        duration: String?,
        createdAt: String?,
        days: ArrayList<String>?
    ) : this(
        uid = 0,
        id = id,
        programName = programName,
        channelName = channelName,
        uniqueId = uniqueId,
        streamURL = streamURL,
        startTime = startTime,
        endTime = endTime,
        duration = duration,
        createdAt = createdAt,
        days = days
    )
}

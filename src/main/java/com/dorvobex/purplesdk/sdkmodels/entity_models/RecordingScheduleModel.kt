package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * One scheduled local recording: the show and channel, its start and end times, the stream url,
 * its status and where the file goes.
 */
@Entity(tableName = "RecordingScheduleModel")
data class RecordingScheduleModel(
    @PrimaryKey(autoGenerate = true) var uid: Int = 0,
    @ColumnInfo(name = "connectionId") var connectionId: Long = 0L,
    @ColumnInfo(name = "showName") var showName: String? = null,
    @ColumnInfo(name = "channelName") var channelName: String? = null,
    @ColumnInfo(name = "startTime") var startTime: Long = 0L,
    @ColumnInfo(name = "endTime") var endTime: Long = 0L,
    @ColumnInfo(name = "status") var status: String? = null,
    @ColumnInfo(name = "url") var url: String? = null,
    @ColumnInfo(name = "pkgName") var pkgname: String? = null,
    @ColumnInfo(name = "recordPath") var recordpath: String? = null,
    @ColumnInfo(name = "serviceNumber") var servicenumber: String? = null,
) : BaseModel()

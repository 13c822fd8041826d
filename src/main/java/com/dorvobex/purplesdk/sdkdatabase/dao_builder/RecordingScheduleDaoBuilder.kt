/*
 * Wraps schedule-recording queries on psDatabase.subtitleDao in callback methods, so callers never
 * touch the DAO directly. Every method launches a coroutine in the given scope on Dispatchers.IO,
 * runs exactly one DAO call there and passes its result, or just the fact that it finished, to the
 * callback through launchOnMain. Each call gets its own coroutine, so two calls made one after
 * another may finish and call back in either order. A caller that needs ordering must start the
 * next call from inside the previous callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The scope decides how long work lives: if it is cancelled before a launched coroutine starts,
 * neither the DAO call nor the callback runs.
 */
class RecordingScheduleDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    fun insertScheduleRecording(
        recordingScheduleModel: RecordingScheduleModel?,
        onDbOperation: () -> Unit
    ) {
        // The callback is queued only after the insert has returned, so a query started from
        // inside onDbOperation sees the new row.
        scope.launch(Dispatchers.IO) {
            psDatabase.subtitleDao.insertScheduleRecording(recordingScheduleModel)
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * This overload reads rows for all connections, while the connectionId overload below reads
     * only rows for that one connection.
     */
    fun getAllScheduleRecording(onDbOperation: (List<RecordingScheduleModel>) -> Unit) {
        scope.launch(Dispatchers.IO) {
            val list = psDatabase.subtitleDao.getAllScheduleRecord()
            launchOnMain { onDbOperation(list) }
        }
    }

    fun getAllScheduleRecording(
        connectionId: Long,
        onDbOperation: (List<RecordingScheduleModel>) -> Unit
    ) {
        scope.launch(Dispatchers.IO) {
            val list = psDatabase.subtitleDao.getAllScheduleRecord(connectionId)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * The DAO receives pkgname unchanged, including null.
     */
    fun getAllScheduleRecordingwithpkgname(
        pkgname: String?,
        onDbOperation: (List<RecordingScheduleModel>) -> Unit
    ) {
        scope.launch(Dispatchers.IO) {
            val list = psDatabase.subtitleDao.getAllScheduleRecordwithpkgname(pkgname)
            launchOnMain { onDbOperation(list) }
        }
    }

    fun updateScheduleRecordingStatus(
        connectionId: Long,
        uid: Long,
        status: String?,
        onDbOperation: () -> Unit
    ) {
        // The DAO takes status first, then connectionId and uid, which is not the order this
        // method's own parameters use, so keep this mapping when changing either signature.
        scope.launch(Dispatchers.IO) {
            psDatabase.subtitleDao.updateScheduleRecordingStatus(status, connectionId, uid)
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * The clearing step is clearPlaylist on subtitleDao, and the callback takes no arguments, so
     * the caller learns nothing about how many rows went.
     */
    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch(Dispatchers.IO) {
            psDatabase.subtitleDao.clearPlaylist()
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Rows are removed by uid alone, with no connectionId check, unlike the status update above.
     */
    fun deleteScheduleRecording(uid: Long, onDbOperation: () -> Unit) {
        scope.launch(Dispatchers.IO) {
            psDatabase.subtitleDao.delete(uid)
            launchOnMain { onDbOperation() }
        }
    }

    fun getScheduleRecordingByName(
        connectionId: Long,
        channel_name: String?,
        onDbOperation: (String) -> Unit
    ) {
        scope.launch(Dispatchers.IO) {
            val name = psDatabase.subtitleDao.getScheduleByRecordName(connectionId, channel_name)
            launchOnMain { onDbOperation(name) }
        }
    }

    fun getScheduleRecordingByShowName(
        connectionId: Long,
        channel_name: String?,
        show_name: String?,
        start_time: Long,
        onDbOperation: (RecordingScheduleModel) -> Unit
    ) {
        // The callback gets the single model the DAO returns for this connection, channel, show
        // and start time.
        scope.launch(Dispatchers.IO) {
            val track = psDatabase.subtitleDao.getRecordingScheduleByName(connectionId,
                channel_name,show_name, start_time)
            launchOnMain { onDbOperation(track) }
        }
    }

    fun getScheduleRecordingShow(
        connectionId: Long,
        channel_name: String?,show_name: String?, start_time: Long,
        onDbOperation: (String) -> Unit
    ) {
        scope.launch(Dispatchers.IO) {
            val track = psDatabase.subtitleDao.getRecordingScheduleShow(connectionId,channel_name,show_name, start_time)
            launchOnMain { onDbOperation(track) }
        }
    }
    fun getScheduleRecordingUid(connectionId: Long, url: String?, onDbOperation: (Long) -> Unit) {
        scope.launch(Dispatchers.IO) {
            val track =
                psDatabase.subtitleDao.getScheduleRecordingUid(connectionId, url)
            launchOnMain { onDbOperation(track) }
        }
    }

    /**
     * This lookup has no connectionId and matches on url, time range, record path and show name.
     * It hands back the DAO's Int result, whereas getScheduleRecordingUid gives a Long.
     */
    fun getScheduleRecordingUidSpedific(
        url: String?,
        startTime: Long,
        endTime: Long,
        getRecordpath: String?,
        showname: String?,
        onDbOperation: (Int) -> Unit
    ) {
        scope.launch(Dispatchers.IO) {
            val track = psDatabase.subtitleDao.getScheduleRecordingUidSpedific(
                url,
                startTime,
                endTime,
                getRecordpath,
                showname
            )
            launchOnMain { onDbOperation(track) }
        }
    }

}

/*
 * Declares suspend reads and writes of recording schedules, keyed by connection id, row uid, URL
 * or channel, show and time.
 */
package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel

/**
 * The DAO of RecordingScheduleModel rows (local recordings), implemented by ChannelDatabaseAccess.
 */
interface BaseDao {
    /**
     * Takes row ids; its name marks it as the transactional counterpart of deleteByIds.
     */
    suspend fun deleteAllInTransaction(ids: List<Long>)
    suspend fun deleteByIds(ids: List<Long>)
    suspend fun insertScheduleRecording(model: RecordingScheduleModel?)
    suspend fun getAllScheduleRecord(): List<RecordingScheduleModel>
    suspend fun getAllScheduleRecord(connectionId: Long): List<RecordingScheduleModel>
    suspend fun getAllScheduleRecordwithpkgname(pkgname: String?): List<RecordingScheduleModel>
    /**
     * Targets the row that matches both connectionId and uid.
     */
    suspend fun updateScheduleRecordingStatus(status: String?, connectionId: Long, uid: Long)
    suspend fun clearPlaylist()
    suspend fun delete(uid: Long)
    /**
     * Returns a non-null String, not a model.
     */
    suspend fun getScheduleByRecordName(connectionId: Long, channelName: String?): String
    suspend fun getRecordingScheduleByName(connectionId: Long, channelName: String?, showName: String?, startTime: Long): RecordingScheduleModel
    suspend fun getRecordingScheduleShow(connectionId: Long, channelName: String?, showName: String?, startTime: Long): String
    /**
     * Returns a Long uid, while the more specific look-up below returns an Int.
     */
    suspend fun getScheduleRecordingUid(connectionId: Long, url: String?): Long
    suspend fun getScheduleRecordingUidSpedific(url: String?, startTime: Long, endTime: Long, recordPath: String?, showName: String?): Int
}

package app.database

/**
 * The DAO of RecordingScheduleModel rows (local recordings), implemented by ChannelDatabaseAccess.
 */
interface BaseDao {
    suspend fun deleteAllInTransaction(ids: List<Long>)
    suspend fun deleteByIds(ids: List<Long>)
}

package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc

/**
 * The DAO of LiveChannelModelForSc rows (channels copied for scheduling, with their programme and
 * status), implemented by ReelRepository.
 */
interface ShortsDao {
    suspend fun insert(list: List<LiveChannelModelForSc>)
    suspend fun insertList(connectionIds: List<Long>?)
    suspend fun insertInTransaction(connectionIds: List<Long>?)
}

package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel

/**
 * The DAO of UserProfileModel rows (viewer profiles), implemented by ConnectionDataDao.
 */
interface RecordMarker {
    suspend fun replaceAll(list: List<Long>)
    fun updateFavouriteState(connectionId: Long, favouriteId: String?)
    suspend fun saveAllInTransaction(list: List<UserProfileModel>): List<UserProfileModel>?
    suspend fun replaceAllInTransaction(list: List<Long>)
    suspend fun saveAll(list: List<UserProfileModel>): List<UserProfileModel>?
}

/*
 * Declares suspend reads and updates of stored shorts, addressed by row uid or connection id.
 */
package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel

/**
 * The DAO of ShortsDataModel rows (downloaded short clips), implemented by DaoRegistry.
 */
interface DaoMarker {
    suspend fun getAllShort(): List<ShortsDataModel>
    /**
     * Favourites are scoped by the connection and by both a profile id string and a local profile
     * id.
     */
    suspend fun getAllShortFavourite(connectionId: Long, profileId: String?, profileLocalId: Long): List<ShortsDataModel>
    suspend fun deleteShortById(uid: Long)
    suspend fun deleteShortorConnectionId(connectionId: Long)
    suspend fun deleteAllSHorts()
    suspend fun updateShortFlag(uid: Long, isFavorite: Boolean)
    suspend fun updateShortCount(uid: Long, watch: Int)
    /**
     * Takes a nullable status, whereas updateShortWatchMode takes a non-null Int.
     */
    suspend fun updateShortProcessStatus(status: Int?, uid: Long)
    suspend fun updateShortFilePath(uid: Long, filePath: String?)
    suspend fun updateShortDuration(uid: Long, duration: String?)
    suspend fun updateShortWatchMode(status: Int, uid: Long)
}

/*
 * Declares suspend writes, deletes and look-ups of EPG programme rows for a connection.
 */
package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription

/**
 * The DAO of EPGModelDescription rows (EPG programmes), implemented by EpgDatabaseAccess.
 */
interface MarkerContractTwo {
    suspend fun insertAll(epgList: List<EPGModelDescription>)
    suspend fun clearConnection(connectionId: Long)
    /**
     * Finds entries by the EPG channel id string within one connection.
     */
    suspend fun findEpgByChannel(connectionId: Long, epgChannelId: String?): List<EPGModelDescription>
    suspend fun deleteInTransaction(ids: List<Long>)
    suspend fun deleteByIds(ids: List<Long>)
    suspend fun insertEntry(entry: EPGModelDescription)
    /**
     * Declares a non-null result, so no nullable value signals an empty table.
     */
    suspend fun getLatestEntry(): EPGModelDescription
}

package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.PurpleAIModel

/**
 * The DAO of PurpleAIModel rows (the AI search exchanges), implemented by AppDao.
 */
interface ReelDao {
    suspend fun insert(model: PurpleAIModel)
    suspend fun delete(uid: String)
    suspend fun deleteAll()
    suspend fun getPurpleAIChats(): List<PurpleAIModel>
    suspend fun getPurpleAIChatsByConnectionId(connectionId: Long): List<PurpleAIModel>
}

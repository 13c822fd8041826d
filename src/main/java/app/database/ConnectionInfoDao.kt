package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.PUserModel

/**
 * The DAO of PUserModel rows (the signed-in cloud account), implemented by DaoSet.
 */
interface ConnectionInfoDao {
    suspend fun getAllPUser(): List<PUserModel>
    suspend fun insert(model: PUserModel)
    suspend fun deleteAll()
}

package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel

/**
 * The DAO of XstreamUserInfoModel rows (a provider account's details), implemented by
 * XstreamUserInfoDaoImpl.
 */
interface XstreamUserInfoDao {
    suspend fun clearAll()
    suspend fun insertAll(xstreamUserInfoModels: Array<XstreamUserInfoModel>)
}

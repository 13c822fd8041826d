package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * The DAO of RefreshDataModel rows (when each stream type of a connection was last fetched),
 * implemented by RefreshDataDao2.
 */
interface ReelDao3 {
    suspend fun insertRefreshData(refreshDataModel: RefreshDataModel): Long
    suspend fun updateRefreshData(updatedAt: Long, count: Int?, connectionId: Long, streamType: PSStreamType)
    suspend fun getRefreshData(connectionId: Long?, streamType: PSStreamType?): RefreshDataModel?
    suspend fun saveRefreshDataList(refreshDataModelList: List<RefreshDataModel>)
    suspend fun saveRefreshData(refreshDataModel: RefreshDataModel)
    suspend fun replaceRefreshDataList(refreshDataModelList: List<RefreshDataModel>)
    suspend fun clearByConnectionId(connectionId: Long)
}

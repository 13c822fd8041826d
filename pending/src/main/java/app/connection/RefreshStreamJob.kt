package app.connection

import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

// Stores a refresh record for the current connection and the given stream type.
class RefreshStreamJob(
    private val psData: AppSessionManager,
    private val streamType: PSStreamType,
) {

    /**
     * Only the connection uid and stream type are set. Every other field keeps its
     * RefreshDataModel default.
     */
    suspend fun run() {
        val refreshData = RefreshDataModel()
        refreshData.connectionId = psData.connection.uid
        refreshData.streamType = streamType
        psData.database.refreshDataDao().saveRefreshData(refreshData)
    }
}

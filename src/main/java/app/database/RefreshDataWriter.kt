package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel

/** Inserts new [RefreshDataModel] rows, or updates the count and timestamp of an existing one. */
object RefreshDataWriter {

    suspend fun upsert(dao: ReelDao3, data: RefreshDataModel) {
        // Rows are matched on connectionId and streamType.
        val existing = dao.getRefreshData(data.connectionId, data.streamType)
        if (existing == null) {
            val now = System.currentTimeMillis()
            data.created_at = now
            data.updated_at = now
            dao.insertRefreshData(data)
        } else {
            // An existing row keeps its created_at, and only count and updated_at change.
            dao.updateRefreshData(
                System.currentTimeMillis(),
                data.count,
                data.connectionId,
                data.streamType
            )
        }
    }
}

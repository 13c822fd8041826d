/*
 * Deletes a model's stored download record, keyed by uniqueId, when a DAO is set.
 */
package app.clouddownload

import app.database.CloudRecordDaoImpl
import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

suspend fun DeleteTaskRecordJob(model: CloudRecordModel): Boolean {
    // Returns false without touching storage when no DAO is set; true only means the delete call
    // ran.
    return if (CloudRecordingDownloadManager.downloadTaskDao != null) {
        (CloudRecordingDownloadManager.downloadTaskDao as CloudRecordDaoImpl)
            .deleteById(model.uniqueId)
        true
    } else false
}

/*
 * Saves a model's download status and progress to the record with its uniqueId, skipping when no
 * DAO is set; the same write as PersistTaskProgressJob.
 */
package app.clouddownload

import app.database.CloudRecordDaoImpl
import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

suspend fun UpdateTaskProgressJob(model: CloudRecordModel) {
    if (CloudRecordingDownloadManager.downloadTaskDao != null) {
        (CloudRecordingDownloadManager.downloadTaskDao as CloudRecordDaoImpl)
            .updateProgress(model.downloadStatus, model.progress, model.uniqueId)
    }
}

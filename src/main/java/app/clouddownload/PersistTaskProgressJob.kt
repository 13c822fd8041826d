/*
 * Writes a model's current download status and progress to its stored record, keyed by uniqueId,
 * and does nothing when no DAO is set.
 */
package app.clouddownload

import app.database.CloudRecordDaoImpl
import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

suspend fun PersistTaskProgressJob(model: CloudRecordModel) {
    if (CloudRecordingDownloadManager.downloadTaskDao != null) {
        (CloudRecordingDownloadManager.downloadTaskDao as CloudRecordDaoImpl)
            .updateProgress(model.downloadStatus, model.progress, model.uniqueId)
    }
}

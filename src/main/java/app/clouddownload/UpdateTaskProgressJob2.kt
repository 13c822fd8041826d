/*
 * Writes a record's status and progress to its stored row, matched by uniqueId. It does nothing
 * when the manager's DAO is unset.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

suspend fun UpdateTaskProgressJob2(latestTask: CloudRecordModel) {
    CloudRecordingDownloadManager.downloadTaskDao?.updateProgress(
        latestTask.downloadStatus,
        latestTask.progress,
        latestTask.uniqueId
    )
}

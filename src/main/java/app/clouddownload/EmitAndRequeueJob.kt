/*
 * Announces a record's latest state on the response flow, and only after that emit returns asks
 * the manager to process its queue again.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

suspend fun EmitAndRequeueJob(latestTask: CloudRecordModel) {
    CloudRecordingDownloadManager.statusTracker.responseFlow.emit(latestTask)
    CloudRecordingDownloadManager.processQueue()
}

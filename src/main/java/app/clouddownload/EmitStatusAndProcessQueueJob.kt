/*
 * Publishes a model on the status tracker's response flow, then asks the manager to process its
 * queue.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

suspend fun EmitStatusAndProcessQueueJob(model: CloudRecordModel) {
    CloudRecordingDownloadManager.statusTracker.responseFlow.emit(model)
    // Runs after the emit returns, so collectors get this status before the queue is processed
    // again.
    CloudRecordingDownloadManager.processQueue()
}

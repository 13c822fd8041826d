/*
 * Queues a cloud recording for download, then announces the same model on the tracker's loading
 * flow.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

suspend fun AddTaskAndEmitJob(model: CloudRecordModel) {
    CloudRecordingDownloadManager.downloadQueue.addTask(model)
    // Emitted only after addTask returns, so loading listeners see a task already in the queue.
    CloudRecordingDownloadManager.statusTracker.loadingFlow.emit(model)
}

/*
 * Adds a model to the shared download queue; unlike AddTaskAndEmitJob, nothing is emitted on the
 * loading flow.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

suspend fun EnqueueTaskJob(model: CloudRecordModel) {
    CloudRecordingDownloadManager.downloadQueue.addTask(model)
}

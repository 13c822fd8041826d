/*
 * Publishes a download model on the status tracker's result flow, with no queue or storage change.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

suspend fun EmitStatusJob(model: CloudRecordModel) {
    CloudRecordingDownloadManager.statusTracker.resultFlow.emit(model)
}

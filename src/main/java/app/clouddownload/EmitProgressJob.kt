/*
 * Pairs a record with a progress value and emits that pair on the status tracker's errorFlow,
 * suspending until it is accepted.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

suspend fun EmitProgressJob(task: CloudRecordModel, progress:Int) {
    CloudRecordingDownloadManager.statusTracker.errorFlow.emit(Pair(task, progress))
}

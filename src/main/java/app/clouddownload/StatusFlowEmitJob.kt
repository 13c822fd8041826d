/*
 * Emits a record's current state on the tracker's shared response flow, suspending until the flow
 * accepts it.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

suspend fun StatusFlowEmitJob(latestTask: CloudRecordModel) {
    CloudRecordingDownloadManager.statusTracker.responseFlow.emit(latestTask)
}

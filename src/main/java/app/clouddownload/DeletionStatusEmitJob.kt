/*
 * Publishes a cloud record to the download manager's shared result flow, suspending until the flow
 * accepts it.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

suspend fun DeletionStatusEmitJob(latestTask: CloudRecordModel) {
    CloudRecordingDownloadManager.statusTracker.resultFlow.emit(latestTask)
}

/*
 * Hands each queue update to ErrorMapper, suspending until the queue's update flow completes.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager

suspend fun CollectQueueUpdatesJob() {
    CloudRecordingDownloadManager.downloadQueue.queueUpdatedFlow.collect(ErrorMapper)
}

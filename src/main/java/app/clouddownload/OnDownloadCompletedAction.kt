/*
 * A no-argument callback that finalizes one finished download by marking the model completed,
 * saving it on an IO coroutine, telling the queue the task completed, then emitting the result and
 * resuming the queue on Main.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel
import com.dorvobex.purplesdk.sdknums.PSDownloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnDownloadCompletedAction(private val model: CloudRecordModel) : () -> Unit {
    override fun invoke() {
        model.downloadStatus = PSDownloadStatus.COMPLETED.toString()
        // Launched without waiting, so the database write may finish after the queue and Main
        // steps below.
        CoroutineScope(Dispatchers.IO).launch { PersistTaskProgressJob(model) }
        CloudRecordingDownloadManager.downloadQueue.taskCompleted()
        CoroutineScope(Dispatchers.Main).launch { EmitStatusAndProcessQueueJob(model) }
    }
}

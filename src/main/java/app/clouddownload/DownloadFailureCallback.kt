/*
 * Handles an exception reported for one cloud record download. It marks the record failed,
 * persists that status on the IO dispatcher, frees the queue slot, and then, on the main thread,
 * announces the record and restarts queue processing.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel
import com.dorvobex.purplesdk.sdknums.PSDownloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadFailureCallback(private val task: CloudRecordModel, ) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {

        // Set before either coroutine starts, so both the stored record and the emitted one carry
        // FAILED.
        task.downloadStatus = PSDownloadStatus.FAILED.toString()

        CoroutineScope(Dispatchers.IO).launch {
            UpdateTaskProgressJob(task)

        }

        // Complete current task and process next
        CloudRecordingDownloadManager.downloadQueue.taskCompleted(
        )
        // This is launched after taskCompleted returns, so restarting the queue follows the slot's
        // release; it has no ordering against the IO write above.
        CoroutineScope(Dispatchers.Main).launch {
            EmitAndRequeueJob(task)
        }
    }
}

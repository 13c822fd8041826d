/*
 * Repoints stored download records whose path starts with pathPrefix, doing nothing without a DAO.
 * When pending records exist, each matching one whose expected file under the public Downloads
 * folder is missing takes that file as its queue and stored path. Otherwise matching completed
 * records get a null status, are passed to StatusFlowEmitJob and are deleted.
 */
package app.clouddownload

import android.os.Environment
import app.database.MarkerContract
import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun RecoverDownloadPathsJob(pathPrefix: String) {
    if (CloudRecordingDownloadManager.downloadTaskDao == null) return
    val dao = CloudRecordingDownloadManager.downloadTaskDao as MarkerContract
    val pending = dao.pendingRecords
    // With pending records present, only those are repointed; completed ones are left alone
    if (pending.isNotEmpty()) {
        // A record with a null path never matches.
        val recovered = pending.filter { it.path?.startsWith(pathPrefix) == true }
        if (recovered.isNotEmpty()) {
            var index = 0
            for (model in recovered) {
                // Target is Downloads/appName/programName_uniqueId.mp4; a programName of News with
                // uniqueId 7 gives News_7.mp4.
                val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +
                        File.separator + CloudRecordingDownloadManager.appName
                val f = File(path, "${model.programName}_${model.uniqueId}.mp4")
                // The enqueue check below sits inside this branch, so if the last record's file
                // already exists nothing is enqueued.
                if (!f.exists()) {
                    CloudRecordingDownloadManager.downloadQueue.updateTaskPath(model.uniqueId.toString(), f.path)
                    model.path = f.path
                    dao.updateFileSize(model.uniqueId, model.uid, model.path)
                    // Re-enqueue after the last record has been repointed
                    if (index == recovered.size - 1 &&
                        !CloudRecordingDownloadManager.downloadQueue.contains(model.uniqueId.toString())
                    ) {
                        CoroutineScope(Dispatchers.Main).launch { EnqueueTaskJob(model) }
                    }
                }
                index++
            }
        }
        return
    }
    val purged = dao.completedRecords.filter { it.path?.startsWith(pathPrefix) == true }
    if (purged.isNotEmpty()) {
        for (model in purged) {
            model.downloadStatus = null
            // Launched on Main without waiting, so the delete below may run before this job does.
            CoroutineScope(Dispatchers.Main).launch { StatusFlowEmitJob(model) }
            dao.deleteById(model.uniqueId)
        }
    }
}

/*
 * Reconciles the DAO's pending downloads with a given list of records. Pending rows absent from
 * the list are deleted. Canceled rows are deleted along with their file. The rest are added to the
 * download queue unless it already holds them. No pending rows means nothing happens.
 */
package app.clouddownload

import app.exceptions.DaoNotInitializedException
import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel
import com.dorvobex.purplesdk.sdknums.PSDownloadStatus
import java.io.File

suspend fun SyncDownloadQueueJob(records: List<CloudRecordModel>) {
    // Unlike the load job, a missing DAO is treated as an error here and throws.
    val dao = CloudRecordingDownloadManager.downloadTaskDao
        ?: throw DaoNotInitializedException()

    val pendingItems = dao.getPendingRecords()

    if (pendingItems.isEmpty()) return // Nothing to sync

    // Matching is by uniqueId alone: for example, pending A and B checked against records [A]
    // keeps A and deletes B.
    val stillValidPending = pendingItems.filter { pending ->
        records.any { it.uniqueId == pending.uniqueId }
    }

    val itemsToDelete = pendingItems.filter { it !in stillValidPending }

    itemsToDelete.forEach { record ->
        dao.deleteById(record.uniqueId)
    }

    stillValidPending.forEach { record ->
        if (record.downloadStatus == PSDownloadStatus.CANCELED.toString()) {
            dao.deleteById(record.uniqueId)
            val file = File(
                File(record.path.toString()).absolutePath
            )
            if (file.exists()) {
                file.delete()
            }
        } else {
            // Checking the queue first keeps a repeated sync from enqueueing a record already
            // waiting there.
            val shouldAdd = !CloudRecordingDownloadManager.downloadQueue.contains(record.uniqueId.toString(),record.downloadStatus)
            if (shouldAdd) {
                CloudRecordingDownloadManager.downloadQueue.addTask(record)
            }
        }
    }
}

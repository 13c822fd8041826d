/*
 * Deletes one stored download record by its task id through the manager's DAO cast to
 * CloudRecordDaoImpl.
 */
package app.clouddownload

import app.database.CloudRecordDaoImpl
import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager

suspend fun DeleteTaskByIdJob(taskId: String) {
    (CloudRecordingDownloadManager.downloadTaskDao as CloudRecordDaoImpl).deleteById(taskId)
}

/*
 * Reads every stored cloud record through the download manager's DAO.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

// --- Helper Jobs ---
suspend fun LoadAllTasksJob(): List<CloudRecordModel> {
    // A missing DAO yields an empty list, which callers cannot tell apart from a store with no
    // records.
    return CloudRecordingDownloadManager.downloadTaskDao?.getAllRecords() ?: emptyList()
}

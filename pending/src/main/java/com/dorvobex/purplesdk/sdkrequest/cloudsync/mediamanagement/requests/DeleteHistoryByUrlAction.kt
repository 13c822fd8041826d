/*
 * Deletes one watch-history entry for the current connection. When cloud sync is on, it first
 * reads the entry's cloud history id from the local HistoryModel row on the calling thread. If
 * that id exists, a delete request for it runs in the repository's coroutine scope and
 * DeleteHistoryCallback receives the outcome. If sync is off or no id is found,
 * deleteHistoryMMDeleteDataFromLocal removes the data locally instead.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.cloud.ProfileRequestParams
import app.sdk.api.StreamCollectJob
import app.sdk.login.ErrorMapper
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlinx.coroutines.launch

internal class DeleteHistoryByUrlAction(
    private val request: PMediaMCloudPlaylistRequest,
    private val params: ProfileRequestParams
) : Function2<String, Long, Unit> {
    override fun invoke(baseUrl: String, uid: Long) {
        if (PurpleSDK.isCloudSyncOn()) {
            val database = request.psDatabase
            val connectionId = request.psData.connection.uid
            // Cloud id of the history entry stored locally for this connection
            val query = RoomSQLiteQuery.acquire(
                "SELECT historyId FROM HistoryModel WHERE connectionId = ? AND uid =?",
                2
            )
            query.bindLong(1, connectionId)
            query.bindLong(2, uid)
            // Room's check that this blocking query is not running inside a suspending
            // transaction.
            database.assertNotSuspendingTransaction()
            val cursor = DBUtil.query(database, query, false, null)
            // Null when no row matches or the column holds null; the cursor and the pooled query
            // are released even if reading throws.
            val remoteId = try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            } finally {
                cursor.close()
                query.release()
            }
            var hasRemoteId = false
            if (remoteId != null) {
                hasRemoteId = true
                val repository = request.psMediaManagementCloudApiRepository
                val url = ErrorMapper.buildDeleteHistoryUrl(baseUrl, remoteId)
                val callback = DeleteHistoryCallback(request, params)
                // invoke returns without waiting for the request, so DeleteHistoryCallback handles
                // the rest of the deletion.
                repository.scope.launch {
                    StreamCollectJob(repository, url, callback).invoke()
                }
            }
            // A row that has no cloud id takes the same local-only path as sync being off.
            if (!hasRemoteId) {
                PMediaMCloudPlaylistRequest.deleteHistoryMMDeleteDataFromLocal(request, params)
            }
        } else {
            PMediaMCloudPlaylistRequest.deleteHistoryMMDeleteDataFromLocal(request, params)
        }
    }
}

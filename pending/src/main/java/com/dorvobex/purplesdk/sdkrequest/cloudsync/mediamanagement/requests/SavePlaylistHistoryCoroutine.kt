/*
 * Turns cloud history entries into local history models and passes them, scoped to the current
 * connection, playlist and profile, to the history DAO's transactional call. It then reports
 * success through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmapper.toHistoryModel
import com.dorvobex.purplesdk.sdkmodels.HistoryAPIResponseModel

class SavePlaylistHistoryCoroutine(
    private val request: PMediaMCloudPlaylistRequest,
    private val history: List<HistoryAPIResponseModel>
) {
    suspend fun run() {
        // Each converted entry is stamped with the local profile uid (0L when none), the
        // connection uid and the playlist id.
        val watched = history.map {
            it.toHistoryModel().apply {
                localProfileId = request.psData.profile?.uid ?: 0L
                connectionId = request.psData.connection.uid
                playlistId = request.psData.connection.playlistId
            }
        }
        // The same ids that stamp the entries also scope this call.
        request.psDatabase.historyDao().deleteHistoryListInTransaction(
            watched,
            request.psData.connection.playlistId,
            request.psData.profile?.profileId,
            request.psData.profile?.uid ?: 0L,
            request.psData.connection.uid
        )
        launchOnMain {
            SuccessEmptyCoroutine(
                request
            ).run()
        }
    }
}

/*
 * Deletes the local history row matching the connection uid and the params' historyUid, then runs
 * FetchDataVodListener for the request on the main thread.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import com.dorvobex.purplesdk.sdkcore.launchOnMain

internal class UpdateHistoryIdCoroutine(
    private val params : ProfileRequestParams,
    private val request : PMediaMCloudPlaylistRequest
) {
    suspend operator fun invoke(){
        // A null historyUid skips the delete, but FetchDataVodListener still runs.
        params.historyUid?.toLong()?.let { id ->
            request.psDatabase.historyDao.deleteByTwoIds(request.psData.connection.uid, id)
        }
        launchOnMain {
            FetchDataVodListener(request).invoke()
        }
    }
}

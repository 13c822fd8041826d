/*
 * Stores one history entry in the local database, then runs CompleteHistorySync on the main
 * thread. The entry is the server's HistoryAPIResponseModel when one is given. Otherwise it is
 * rebuilt from the pending UpdateHistory and stamped with the current time. Either way it is
 * mapped to the local model and tagged with the current connection, playlist and profile before
 * the transactional insert.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmapper.toHistoryModel
import com.dorvobex.purplesdk.sdkmodels.HistoryAPIResponseModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class SaveHistoryCoroutine(
    private val historyModel: HistoryAPIResponseModel?,
    private val request: PMediaMCloudPlaylistRequest,
    private val historyHolder: ProfileRequestParams
) {
    suspend operator fun invoke() {
        // Without a server response, the local pending update is stored instead
        val history = historyModel
            ?: HistoryAPIResponseModel(
                contentId = historyHolder.history?.contentId,
                contentUrl = historyHolder.history?.contentUrl,
                contentType = historyHolder.history?.contentType?.type,
                skipTime = historyHolder.history?.skipTime,
                episode = historyHolder.history?.episode,
                progress = historyHolder.history?.progress,
                season = historyHolder.history?.season,
                modifiedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault()).format(Date()),
                contentImageUrl = historyHolder.history?.contentImageUrl,
                lastWatchTime = historyHolder.history?.lastWatchTime,
                profile_id = request.psData.profile?.profileId
            )
        val historyModel = history.toHistoryModel().also {
            it.connectionId = request.psData.connection.uid
            // The server's profile id wins; the current profile's id is only a fallback.
            it.profileId = history.profile_id ?: request.psData.profile?.profileId
            it.localProfileId = request.psData.profile?.uid ?: 0
            it.playlistId = request.psData.connection.playlistId
        }
        request.psDatabase.historyDao().insertHistoryInTransaction(historyModel)
        launchOnMain(
            CompleteHistorySync(
                request
            )
        )
    }
}

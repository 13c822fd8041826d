/*
 * Wraps the history DAO so that every query is filtered by the current connection's uid and the
 * optional user profile. When no profile is set, it passes 0 as the profile uid and null as the
 * profile id. Most methods run their query in a coroutine launched on the injected scope, then
 * hand the result to the callback through launchOnMain, so callbacks see data only after the DAO
 * call has returned. The two watched checks skip the scope and call the DAO directly, so their
 * callback runs before the method itself returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdknums.PSContentType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The connection and profile are fixed at construction, so querying under a different profile
 * needs a new builder.
 */
class HistoryDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    private val userProfileModel: UserProfileModel?
) {

    fun getAllHistory(onDbOperation: (List<HistoryModel>) -> Unit) {
        scope.launch {
            val history = psDatabase.getHistoryDao().getHistory(
                connectionModel.uid,
                userProfileModel?.uid ?: 0,
                userProfileModel?.profileId
            )
            // The callback is dispatched through launchOnMain only after the query finishes, so a
            // slow query delays the callback rather than blocking the caller.
            launchOnMain { onDbOperation(history) }
        }
    }

    fun getHistoryBySeriesId(sid: String, onDbOperation: (HistoryModel?) -> Unit) {
        scope.launch {
            val history = psDatabase.getHistoryDao()
                .getHistoryBySeriesId(
                    connectionModel.uid,
                    userProfileModel?.uid ?: 0,
                    userProfileModel?.profileId,
                    sid,
                    PSContentType.SERIES.type
                )
            launchOnMain { onDbOperation(history) }
        }
    }

    /**
     * Takes the same arguments as getHistoryBySeriesId but reads through the DAO's getHistoryModel
     * query; both pin the content type to series.
     */
    fun getHistoryBySeriesIdAndLastWatched(sid: String, onDbOperation: (HistoryModel?) -> Unit) {
        scope.launch {
            val history = psDatabase.getHistoryDao()
                .getHistoryModel(
                    connectionModel.uid,
                    userProfileModel?.uid ?: 0,
                    userProfileModel?.profileId,
                    sid,
                    PSContentType.SERIES.type
                )
            launchOnMain { onDbOperation(history) }
        }
    }

    fun getHistoryByStreamId(sid: String, psContentType: PSContentType, onDbOperation: (HistoryModel?) -> Unit) {
        scope.launch {
            // The content type picks the DAO lookup: live TV and movie each have their own query,
            // and every other type, series included, falls to the episode-id lookup with sid as
            // the content id.
            val historyModel = when (psContentType) {
                PSContentType.LIVE_TV -> psDatabase.getHistoryDao().getHistoryModelByLiveId(
                    connectionInfoModelUid = connectionModel.uid,
                    profileId = userProfileModel?.uid ?: 0,
                    letProfile = userProfileModel?.profileId,
                    contentId = sid
                )

                PSContentType.MOVIE -> psDatabase.getHistoryDao().getHistoryModelByStreamId(
                    connectionInfoModelUid = connectionModel.uid,
                    profileId = userProfileModel?.uid ?: 0,
                    letProfile = userProfileModel?.profileId,
                    contentId = sid
                )

                else -> psDatabase.getHistoryDao().getHistoryModelByEpisodeId(
                    connectionInfoModelUid = connectionModel.uid,
                    profileId = userProfileModel?.uid ?: 0,
                    letProfile = userProfileModel?.profileId,
                    contentId = sid
                )
            }
            launchOnMain { onDbOperation(historyModel) }
        }
    }

    fun getLastPlayedLiveTv(id: Long, onDbOperation: (HistoryModel?) -> Unit) {
        scope.launch {
            // Fetches the last played entry with the live TV content type for this connection and
            // profile, and may deliver null through the callback.
            val historyModel = psDatabase.getHistoryDao().fetchLastPlayedContent(
                connectionModel.uid,
                userProfileModel?.uid ?: 0,
                userProfileModel?.profileId,
                contentType = PSContentType.LIVE_TV.type
            )
            launchOnMain { onDbOperation(historyModel) }
        }
    }

    fun getSeriesHistoryList(seriesId: String, onDbOperation: (List<HistoryModel>) -> Unit) {
        scope.launch {
            // Returns every stored episode entry for the given series, scoped the same way as the
            // other queries; the list may be empty.
            val history = psDatabase.getHistoryDao().getAllHistorySeriesEpisodesList(
                connectionInfoModelUid = connectionModel.uid,
                profileId = userProfileModel?.uid ?: 0,
                letProfile = userProfileModel?.profileId,
                seriesId = seriesId
            )
            launchOnMain { onDbOperation(history) }
        }
    }


    fun insert(historyModel: HistoryModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getHistoryDao().insertHistoryItem(historyModel)
            // The callback carries no result; it only signals that insertHistoryItem has returned.
            launchOnMain { onDbOperation() }
        }
    }


    // Queried directly on the caller's thread; the result is handed back synchronously.
    fun isEpisodeWatched(
        seriesId: String, season: String?, episode: String?,
        onDbOperation: (Boolean) -> Unit,
    ) {
        onDbOperation(
            psDatabase.getHistoryDao().hasHistoryEpisodeEntry(
                connectionModel.uid,
                userProfileModel?.uid ?: 0,
                userProfileModel?.profileId,
                seriesId,
                PSContentType.SERIES.type,
                season = season,
                episodeTitle = episode
            )
        )
    }

    /**
     * Like isEpisodeWatched, this runs on the caller's thread, and a null season is passed through
     * to hasHistoryEntry unchanged.
     */
    fun isSeasonWatched(seriesId: String, season: String?, onDbOperation: (Boolean) -> Unit) {
        onDbOperation(
            psDatabase.getHistoryDao().hasHistoryEntry(
                connectionModel.uid,
                userProfileModel?.uid ?: 0,
                userProfileModel?.profileId,
                seriesId,
                PSContentType.SERIES.type,
                season = season
            )
        )
    }


}

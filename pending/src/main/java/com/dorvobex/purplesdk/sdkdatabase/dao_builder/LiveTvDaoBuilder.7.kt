/*
 * Runs live-channel count and channel-with-EPG lookups against PSDatabase inside the supplied
 * coroutine scope, then hands each result to a callback posted through launchOnMain. Every channel
 * query is keyed by the connection uid plus the profile uid, which falls back to 0 when no profile
 * is set. The search text is wrapped in % wildcards, so "news" becomes "%news%". The two EPG
 * methods first fetch the matching channels, then run one EPG lookup per channel and pair the
 * results. Results reach callers only through the callbacks, never as return values.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Search-and-sort entry points that run database queries on a coroutine scope
// and hand their results back on the main thread.
internal class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    private val userProfileModel: UserProfileModel?,
) {

    // ── search/sort variants ──────────────────────────────────────────────────

    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String,
        isExcludeHidden: Boolean,
        isCatchup: Boolean,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao()
            // The count comes back as a Long. A null userProfileModel sends uid2 = 0 instead of
            // failing.
            val count = dao.countChannelsByCategory(
                uid = connectionModel.uid,
                uid2 = userProfileModel?.uid ?: 0,
                channelName = "%$searchQuery%",
                categoryId = categoryId,
                isExcludeHidden = isExcludeHidden,
                isCatchUpType = isCatchup,
            )

            // The callback runs through launchOnMain rather than on the scope's own dispatcher.
            launchOnMain { onDbOperation(count) }
        }
    }

    // ── Search and sort with EPG ───────────────
    fun searchAndSortByCategoryEPG(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao()
            // The sort order is passed as the PSSortOption constant's name string, not as the enum
            // itself.
            val channels = dao.getChannelsByCategoryAndEpg(
                uid = connectionModel.uid,
                uid2 = userProfileModel?.uid ?: 0,
                channelName = "%$searchQuery%",
                categoryId = categoryId,
                sort = sortOption.name,
                isExcludeHidden = isExcludeHidden
            )
            // A null or empty channel list returns an empty list at once and skips every EPG
            // lookup.
            if (channels.isNullOrEmpty()) {
                launchOnMain { onDbOperation(emptyList()) }
                return@launch
            }
            // The EPG lookups run one after another, keyed only by the connection uid and each
            // channel's epgChannelId, so 20 channels cost 21 queries in total.
            val result = channels.map { channel ->
                val epgList = psDatabase.getUserDataManageDao().findEpgByChannel(
                    uid = connectionModel.uid,
                    channelId = channel.epgChannelId
                )
                LiveChannelWithEpgModel(channel = channel, epgList = epgList)
            }
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * This method issues the same channel and EPG queries as searchAndSortByCategoryEPG, with the
     * same arguments.
     */
    fun searchAndSortByCategoryEPGDayWise(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao()
            val channels = dao.getChannelsByCategoryAndEpg(
                uid = connectionModel.uid,
                uid2 = userProfileModel?.uid ?: 0,
                channelName = "%$searchQuery%",
                categoryId = categoryId,
                sort = sortOption.name,
                isExcludeHidden = isExcludeHidden
            )
            if (channels.isNullOrEmpty()) {
                launchOnMain { onDbOperation(emptyList()) }
                return@launch
            }
            val result = channels.map { channel ->
                val epgList = psDatabase.getUserDataManageDao().findEpgByChannel(
                    uid = connectionModel.uid,
                    channelId = channel.epgChannelId
                )
                LiveChannelWithEpgModel(channel = channel, epgList = epgList)
            }
            launchOnMain {
                // map keeps the size of channels, which was already checked as non-empty, so
                // result is non-empty here.
                if (result.isEmpty()) onDbOperation(emptyList())
                else onDbOperation(result)
            }
        }
    }
}

/*
 * Runs live-channel queries for one connection and, optionally, one user profile, each in a
 * coroutine launched on the injected scope. Every public method asks a DAO from psDatabase for
 * channels, then hands the result to its callback through launchOnMain, so callers receive results
 * asynchronously instead of as return values. The connection uid and profile uid held by the
 * constructor scope every query, and with no profile 0 is sent in place of its uid.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LiveTvDaoBuilder internal constructor(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    private val userProfileModel: UserProfileModel?
) {
    /**
     * Fetches a category's channels, then pairs each one with the EPG entries found by its
     * epgChannelId, issuing one EPG query per channel.
     */
    fun searchAndSortByCategoryEPGDesc(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (epgChannel: List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val shortDao = psDatabase.getShortsDataDao()
            // The search text is sent wrapped in % on both sides, and the sort option is sent as
            // its enum constant name.
            val channel = shortDao.getChannelsByCategoryAndArchive(
                connectionModel.uid,
                userProfileModel?.uid ?: 0,
                "%$searchQuery%",
                categoryId,
                sortOption.name,
                isExcludeHidden
            )
            // A null or empty result reaches the callback as an empty list, and the per-channel
            // EPG lookups are skipped.
            if (channel.isNullOrEmpty()) {
                launchOnMain { onDbOperation(emptyList()) }
                return@launch
            }

            // Attach the EPG entries of each channel
            val channelMapping = channel.map { channel ->
                val epg = psDatabase.getUserDataManageDao()
                    .findEpgByChannel(connectionModel.uid, channel.epgChannelId)

                LiveChannelWithEpgModel(liveChannel = channel, epgChannel = epg)
            }

            launchOnMain { onDbOperation(channelMapping) }
        }
    }

    /**
     * Returns one page of a category's channels; pageSize, pageIndex and the isCatchup flag go to
     * the DAO unchanged.
     */
    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        isCatchup: Boolean,
        onDbOperation: (channels: List<LiveChannel>) -> Unit,
    ) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao()
            val channels = dao.getChannelsPageByCategory(
                connectionModel.uid,
                userProfileModel?.uid ?: 0,
                "%$searchQuery%",
                categoryId,
                pageSize,
                pageIndex,
                isExcludeHidden,
                sortOption.name,
                isCatchup
            )
            // Unlike the EPG variant, the list is passed through with no null or empty check.
            launchOnMain { onDbOperation(channels) }
        }
    }


    /**
     * Lists favourite channels with no category argument, filtered and sorted like the other
     * queries.
     */
    fun searchAndSortByFavorite(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        isCatchup: Boolean,
        onDbOperation: (epgChannel: List<LiveChannel>) -> Unit
    ) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao()
            val channel = dao.getFavouriteChannelsSorted(
                connectionModel.uid,
                userProfileModel?.uid ?: 0,
                "%$searchQuery%",
                sortOption.name,
                isExcludeHidden,
                isCatchup
            )
            launchOnMain { onDbOperation(channel) }
        }
    }

}

package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import app.database.EpgDatabaseAccess
import app.database.LiveChannelDao
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Binds every query to one connection and an optional user profile, so a builder serves only that
 * pair.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    private val userProfileModel: UserProfileModel?,
) {

    /**
     * Searches and sorts data and returns a total count of items that can be paged with the LiveChannel DAO.
     * @param searchQuery The search query.
     * @param isExcludeHidden Whether to exclude hidden items.
     * @param isCatchup Whether to include catch-up items only.
     * @param onDbOperation The callback that receives the count.
     */
    fun searchAndSortCount(
        searchQuery: String,
        isExcludeHidden: Boolean,
        isCatchup: Boolean,
        onDbOperation: (Long) -> Unit,
    ) {
        // The query runs in the given scope, off the caller's thread; the result reaches the
        // caller only through the callback.
        scope.launch {
            val count = (psDatabase.shortsDataDao as LiveChannelDao).countChannels(
                connectionModel.uid,
                userProfileModel?.uid ?: 0,
                "%$searchQuery%",
                isExcludeHidden,
                isCatchup,
            )
            // Hands the count back on the main thread, since callers may touch UI.
            launchOnMain { onDbOperation(count) }
        }
    }

    /**
     * Searches and sorts data and returns a page of items using the LiveChannel DAO.
     * @param pageSize The page size.
     * @param pageIndex The page index.
     * @param searchQuery The search query.
     * @param sortOption The sorting option.
     * @param isExcludeHidden Whether to exclude hidden items.
     * @param isCatchup Whether to include catch-up items only.
     * @param onDbOperation The callback to handle the result. [List]([LiveChannel])
     */
    fun searchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        isCatchup: Boolean,
        onDbOperation: (List<LiveChannel>) -> Unit,
    ) {
        scope.launch {
            val liveChannels = (psDatabase.shortsDataDao as LiveChannelDao).getChannelsPageBySearch(
                connectionModel.uid,
                userProfileModel?.uid ?: 0,
                "%$searchQuery%",
                pageSize,
                pageIndex,
                isExcludeHidden,
                sortOption.name,
                isCatchup,
            )
            launchOnMain { onDbOperation(liveChannels) }
        }
    }

     /**
     * Searches for a list of [LiveChannel] items for a given category ID and returns them with their EPG data.
     * @param categoryId The ID of the category.
     * @param searchQuery The search query.
     * @param sortOption The sorting option.
     * @param isExcludeHidden Whether to exclude hidden items.
     * @param onDbOperation The callback to handle the result. [List]([LiveChannelWithEpgModel])
     */
    fun searchCategoryChannelEPGAllChannels(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    ) {
        scope.launch {
            val channels = (psDatabase.shortsDataDao as LiveChannelDao).getChannelsByCategoryPaged(
                connectionModel.uid,
                userProfileModel?.uid ?: 0,
                "%$searchQuery%",
                categoryId,
                sortOption.name,
                isExcludeHidden
            )

            // A null or empty result both deliver an empty list and skip all EPG lookups.
            if (channels.isNullOrEmpty()) {
                launchOnMain { onDbOperation(emptyList()) }

            } else {
                // Runs one EPG lookup per channel, one after another, so 200 channels mean 200
                // lookups before the callback fires.
                val channelsWithEpg = channels.map { channel ->
                    LiveChannelWithEpgModel(
                        channel,
                        (psDatabase.userDataManageDao as EpgDatabaseAccess).findEpgByChannel(
                            connectionModel.uid,
                            channel.epgChannelId
                        )
                    )
                }

                launchOnMain { onDbOperation(channelsWithEpg) }
            }
        }
    }
}

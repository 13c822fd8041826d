/*
 * Runs live-channel database queries off the caller's thread and hands each result back through a
 * callback. Every method follows the same path: it launches a coroutine in the injected scope,
 * fetches a DAO from the database, and scopes the query to the connection uid and the profile uid.
 * It then passes the result to the callback through launchOnMain. The builder's only state is its
 * constructor arguments, so the methods can be called in any order.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdknums.PSContentType
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All queries are filtered by this connection and, when present, this user profile.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    private val userProfileModel: UserProfileModel?
) {
    fun isEpgCategory(
        categoryId: String,
        isExcludeHidden: Boolean,
        onDbOperation: (List<LiveChannel>) -> Unit
    ) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao()
            val connectionId = connectionModel.uid
            // With no profile, 0 is used as the profile id, so the query runs under profile 0.
            val profileId = userProfileModel?.uid ?: 0
            // The hidden flag is passed as an integer here (true becomes 1, false becomes 0),
            // while the search methods pass the Boolean as is.
            val liveChannels = dao.isEpgCategory(
                connectionId = connectionId,
                profileId = profileId,
                categoryId = categoryId,
                excludeHidden = if (isExcludeHidden) 1 else 0
            )
            // The query result is delivered through launchOnMain rather than on the scope's own
            // dispatcher.
            launchOnMain { onDbOperation(liveChannels) }
        }
    }

    fun isFavourite(
        contentId: String,
        onDbOperation: (Boolean) -> Unit
    ) {
        scope.launch {
            val dao = psDatabase.getSeriesDao()
            val connectionId = connectionModel.uid
            val profileId = userProfileModel?.uid ?: 0
            // The content type is fixed to LIVE_TV, so the check only concerns favourites stored
            // with that type.
            val isFavourite = dao.isFavourite(
                connectionId = connectionId,
                profileId = profileId,
                contentType = PSContentType.LIVE_TV.type,
                contentId = contentId,
            )
            launchOnMain { onDbOperation(isFavourite) }
        }
    }

    fun searchAndSort(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        isCatchup: Boolean,
        limit: Int,
        onDbOperation: (List<LiveChannel>) -> Unit
    ) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao()
            val connectionId = connectionModel.uid
            val profileId = userProfileModel?.uid ?: 0

            // The query is wrapped in % wildcards, so "news" becomes "%news%", and the sort option
            // is sent as its enum constant name.
            val result = dao.getChannelsLimited(
                connectionId = connectionId,
                profileId = profileId,
                searchQuery = "%$searchQuery%",
                excludeHidden = isExcludeHidden,
                sortOption = sortOption.name,
                isCatchup = isCatchup,
                limit = limit
            )
            launchOnMain { onDbOperation(result) }

        }

    }

    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        isCatchup: Boolean,
        onDbOperation: (List<LiveChannel>) -> Unit
    ) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao()
            val connectionId = connectionModel.uid
            val profileId = userProfileModel?.uid ?: 0
            // Same search and sort as searchAndSort, narrowed to one category and without a row
            // limit.
            val result = dao.getChannelsByCategorySorted(
                connectionId = connectionId,
                profileId = profileId,
                searchQuery = "%$searchQuery%",
                categoryId = categoryId,
                excludeHidden = isExcludeHidden,
                sortOption = sortOption.name,
                isCatchup = isCatchup
            )
            launchOnMain { onDbOperation(result) }
        }
    }
}

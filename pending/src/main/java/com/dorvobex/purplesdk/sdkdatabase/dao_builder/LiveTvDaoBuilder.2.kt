/*
 * Wraps three lookups from the database's shorts data DAO so callers get live channel results
 * through callbacks. Each method starts a coroutine on the supplied scope, runs its query for the
 * connection's uid, then passes the result, which may be null, to the callback through
 * launchOnMain. No state changes between calls.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs live channel queries on a background scope and hands the results back on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    private val userProfileModel: UserProfileModel?,
) {
    fun getChannelFromHistory(
        streamId: String,
        categoryId: String,
        onDbOperation: (LiveChannel?) -> Unit,
    ) {
        scope.launch {
            // When no user profile is set, the query uses profile uid 0 instead.
            val result =
                psDatabase.getShortsDataDao().getChannelFromHistory(
                    connectionModel.uid,
                    userProfileModel?.uid ?: 0.toLong(),
                    streamId,
                    categoryId,
                )
            launchOnMain {
                // The callback is invoked only after the query returns, inside launchOnMain rather
                // than directly on the background scope.
                onDbOperation.invoke(result)
            }
        }
    }

    fun getChannelsStreamIdFromCategory(
        categoryId: String,
        sortOption: PSSortOption,
        onDbOperation: (List<String>?) -> Unit,
    ) {
        scope.launch {
            // This query uses only the connection uid and category, with the sort option passed as
            // its enum name, so the user profile has no effect here.
            val result =
                psDatabase.getShortsDataDao().getChannelsStreamIdFromCategory(
                    connectionModel.uid,
                    categoryId,
                    sortOption.name,
                )
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }

    fun getEPGChannelsByCategory(
        categoryName: String,
        onDbOperation: (List<LiveChannel>?) -> Unit,
    ) {
        scope.launch {
            // Channels are matched by category name here, not by category id.
            val result =
                psDatabase.getShortsDataDao().getEPGChannelsByCategory(
                    connectionModel.uid,
                    userProfileModel?.uid ?: 0.toLong(),
                    categoryName,
                )
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }
}

/*
 * Wraps the database's live-channel and user-data DAOs in callback-style queries scoped to one
 * connection and an optional user profile. Most methods start a coroutine on the IO dispatcher,
 * run a DAO call or a hand-built Room count query, and pass the result to the caller's callback
 * through launchOnMain. The recently-added EPG path reads channels first, then looks up programmes
 * for each channel, and pairs the two before reporting. getRecentlyAddedScopeOff is the exception:
 * it runs its fetch inside runBlocking and so holds the calling thread until the fetch finishes.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import androidx.room.util.createCancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.database.EpgChannelCountCallable
import app.database.EpgFavouriteCountCallable
import app.database.LiveChannelDao
import app.database.MarkerContractTwo
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds one connection and an optional profile; every query filters on connectionModel.uid, and
 * the profile-aware ones use userProfileModel's uid or 0L when there is no profile.
 */
internal class LiveTvDaoBuilder(
    psDatabase: PSDatabase,
    connectionModel: ConnectionInfoModel,
    userProfileModel: UserProfileModel?
) {
    /**
     * Work launched here runs on the IO dispatcher, so database calls stay off the caller's
     * thread; results return only through launchOnMain.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val psDatabase = psDatabase
    private val connectionModel = connectionModel
    private val userProfileModel = userProfileModel
    fun getRecentlyAddedEPGDesc(
        limit: Int,
        isExcludeHidden: Boolean,
        onDbOperation: (epgList: List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            // Passes 0L as the profile id when userProfileModel is null, so a profile-less builder
            // still queries with a fixed id.
            val existingChannels = (psDatabase.getShortsDataDao() as LiveChannelDao).getVisibleChannels(
                limit,
                connectionModel.uid,
                userProfileModel?.uid ?: 0L,
                isExcludeHidden
            )
            // A null or empty channel result is reported as an empty list, so the callback never
            // receives null from this method.
            if (existingChannels.isNullOrEmpty()) {
                launchOnMain {
                    onDbOperation.invoke(emptyList())
                }
                return@launch
            }

            // Create list for channel with EPG
            val channelsWithEpgList = existingChannels.map { epg ->
                val programs = (psDatabase.getUserDataManageDao() as MarkerContractTwo).findEpgByChannel(
                    connectionModel.uid,
                    epg.epgChannelId
                )
                // One findEpgByChannel lookup runs per channel, so a limit of 20 can mean up to 20
                // programme queries after the channel query, all on the IO coroutine.
                LiveChannelWithEpgModel(
                    epg,
                    programs
                )
            }

            launchOnMain {
                if (channelsWithEpgList.isNotEmpty()) {
                    onDbOperation.invoke(channelsWithEpgList)
                } else {
                    onDbOperation.invoke(emptyList())
                }
            }
        }
    }

    fun getRecentlyAddedScopeOff(
        count: Int,
        isParentalPresent: Boolean,
        isUseSort: Boolean,
        onDbOperation: (epgList: List<LiveChannel>?) -> Unit
    ) {
        // runBlocking blocks the calling thread until fetchRecentlyAddedScopeOff returns, unlike
        // the scope-launched methods in this class.
        runBlocking {
            fetchRecentlyAddedScopeOff(onDbOperation, this@LiveTvDaoBuilder, isParentalPresent, isUseSort, count)
        }
    }

    @Deprecated(
        message = "Deprecated after v-1.1.99 it will return 0 in deprecated method : Use {@link #searchAndSortCount}",
        level = DeprecationLevel.ERROR
    )
    /**
     * The ERROR deprecation level makes Kotlin calls fail to compile; the body only launches
     * fetchTotalCatchupChannels on the IO scope.
     */
    fun getTotalCatchupChannels(onDbOperation: (count: Long) -> Unit) {
        scope.launch {
            fetchTotalCatchupChannels(onDbOperation)
        }
    }

    @Deprecated(
        message = "Deprecated after v-1.1.99 it will return 0 in deprecated method : Use {@link #searchAndSortCategoryCatchup} - category listing with total count of channels in 'channel_count_per_group' field",
        level = DeprecationLevel.ERROR
    )
    fun getTotalCatchupChannelsForCategory(
        category_id: String,
        onDbOperation: (count: Long) -> Unit
    ) {
        scope.launch {
            fetchTotalCatchupChannelsForCategory(onDbOperation)
        }
    }

    fun getTotalEPGChannels(onDbOperation: (count: Long) -> Unit) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao() as LiveChannelDao
            val uid = connectionModel.uid
            // The second argument to acquire is the number of ? placeholders, here one, filled
            // with the connection uid below; channels whose epgChannelId is empty or the text
            // 'null' are not counted.
            val query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM LiveChannelModel WHERE connectionId = ? AND epgChannelId != 'null' AND epgChannelId != ''",
                1
            )
            query.bindLong(1, uid)
            val signal = createCancellationSignal()
            // Runs the count callable through Room outside a transaction, with a cancellation
            // signal so the query can be cancelled along with the coroutine.
            val count = CoroutinesRoom.execute(dao.database, false, signal, EpgChannelCountCallable(dao, query))

            launchOnMain {
                onDbOperation.invoke(count)

            }
        }
    }

    fun getTotalEPGFavouriteChannels(onDbOperation: (count: Long) -> Unit) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao() as LiveChannelDao
            val uid = connectionModel.uid
            val profileUid = userProfileModel?.uid ?: 0L
            // Because the WHERE clause requires u.favourite = 1, channels with no matching
            // user-data row drop out despite the LEFT JOIN, so only favourited EPG channels are
            // counted.
            val query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? AND u.connectionId = ? WHERE l.connectionId = ? AND u.favourite = 1 AND l.epgChannelId != 'null' AND l.epgChannelId != ''",
                3
            )
            // Binding order follows the placeholders: 1 is the profile id in the join, 2 the
            // connection in the join, and 3 the connection in the WHERE clause.
            query.bindLong(1, profileUid)
            query.bindLong(2, uid)
            query.bindLong(3, uid)
            val signal = createCancellationSignal()
            val count = CoroutinesRoom.execute(dao.database, false, signal, EpgFavouriteCountCallable(dao, query))

            launchOnMain {
                onDbOperation.invoke(count)
            }
        }
    }

    @Deprecated(
        message = "Deprecated after v-1.1.99 it will return 0 in deprecated method : Use {@link #searchAndSortByFavoriteCatchup} - removed pagination for favorite as it not required",
        level = DeprecationLevel.ERROR
    )
    /**
     * Delegates to fetchTotalFavouriteCatchupChannels on the IO scope; the ERROR level blocks
     * Kotlin callers at compile time.
     */
    fun getTotalFavouriteCatchupChannels(onDbOperation: (count: Long) -> Unit) {
        scope.launch {
            fetchTotalFavouriteCatchupChannels(onDbOperation)
        }
    }

    @Deprecated(
        message = "Deprecated after v-1.1.99 it will return 0 in deprecated method : Use {@link #searchAndSortByFavoriteCount}",
        level = DeprecationLevel.ERROR
    )
    /**
     * Launches fetchTotalFavouriteLiveTvCount on the IO scope, passing the caller's callback
     * straight through.
     */
    fun getTotalFavouriteLiveTvCount(onDbOperation: (count: Long) -> Unit) {
        scope.launch {
            fetchTotalFavouriteLiveTvCount(onDbOperation)
        }
    }

    @Deprecated(
        message = "Deprecated after v-1.1.99 it will return 0 in deprecated method : Use {@link #searchAndSortCount}",
        level = DeprecationLevel.ERROR
    )
    /**
     * Launches fetchTotalLiveTvCount on the IO scope with the same callback-passing pattern as the
     * other deprecated counts.
     */
    fun getTotalLiveTvCount(onDbOperation: (count: Long) -> Unit) {
        scope.launch {
            fetchTotalLiveTvCount(onDbOperation)
        }
    }
}

/*
 * Exposes live-channel reads, counts and one delete for a single connection and optional profile,
 * each answered through a callback. Most methods launch a coroutine on the injected scope, call a
 * DAO obtained from PSDatabase (mostly getShortsDataDao, often cast to LiveChannelDao or
 * LiveChannelDao_Impl) and hand the result to launchOnMain. The EPG variants first load channels,
 * then run one findEpgByChannel lookup per channel through getUserDataManageDao and pair each
 * channel with its list as a LiveChannelWithEpgModel. A few methods build raw Room queries and run
 * them with CoroutinesRoom.execute, and the two ScopeOff methods block the caller with runBlocking
 * instead of launching. Methods deprecated at ERROR level only deliver an empty list or 0, or
 * delegate to package-level helpers.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.database.EpgDatabaseAccess
import app.database.FirstLongQueryCallable
import app.database.FirstRowLongQuery
import app.database.LiveChannelDao
import app.database.LiveChannelDao_Impl
import app.database.LiveChannelsQuery
import app.database.LiveChannelQueryCallable
import app.database.MarkerContractTwo
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdknums.PSContentType
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds no mutable state, so one instance can serve any number of calls. Every non-deprecated
 * query is keyed by connectionModel.uid, and most also take a profile id. That profile id falls
 * back to 0 when userProfileModel is null.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    private val userProfileModel: UserProfileModel?
) {
    // =========================================================================
    // Delete
    // =========================================================================

    fun deleteAllChannelsByConnectionId() {
        // No callback is taken, so a caller cannot observe when this connection's rows are gone.
        // Nothing in this class orders this launch against reads launched by later calls.
        scope.launch {
            val dbCategoryDao = psDatabase.getShortsDataDao() as LiveChannelDao
            dbCategoryDao.deleteByConnection(connectionModel.uid)
        }
    }

    // =========================================================================
    // Deprecated legacy queries
    // =========================================================================

    @Deprecated(
        "Deprecated after v-1.1.99 it will return empty list in deprecated method : Use {@link #searchCategoryCatchupChannelPage}",
        level = DeprecationLevel.ERROR
    )
    /**
     * DeprecationLevel.ERROR makes any Kotlin call to this fail to compile. The body ignores all
     * its arguments and invokes the callback with an empty list directly inside the coroutine, not
     * through launchOnMain.
     */
    fun getCatchupByCategoryDateSortedPageData(
        category_id: String,
        page: Int,
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            onDbOperation(emptyList())
        }
    }

    @Deprecated(
        "Deprecated after v-1.1.99 it will return empty list in deprecated method : Use {@link #searchAndSortCategory}",
        level = DeprecationLevel.ERROR
    )
    /**
     * Same empty-list stub as the method above: the callback runs on the scope's coroutine rather
     * than through launchOnMain.
     */
    fun getCatchupCategoryList(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            onDbOperation(emptyList())
        }
    }

    @Deprecated(
        "Deprecated after v-1.1.99 it will return empty list in deprecated method : Use {@link #searchAndSortCategory}",
        level = DeprecationLevel.ERROR
        , replaceWith = ReplaceWith("searchAndSortCategory")
    )
    /**
     * Empty-list stub; ReplaceWith only lets the IDE offer searchAndSortCategory as the
     * substitution.
     */
    fun getChannelCategories(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            onDbOperation(emptyList())
        }
    }


    /**
     * Looks up one channel by streamId and categoryId within this connection and profile. Whatever
     * the DAO returns, including null, reaches the callback unchanged.
     */
    fun getChannelFromHistory(
        streamId: String,
        categoryId: String,
        onDbOperation: (LiveChannel?) -> Unit,
    ) {
        scope.launch {
            val result =
                psDatabase.getShortsDataDao().getChannelFromHistory(
                    connectionModel.uid,
                    userProfileModel?.uid ?: 0.toLong(),
                    streamId,
                    categoryId,
                )
            // Delivery goes through launchOnMain rather than invoking the callback in this
            // coroutine; most methods below follow the same pattern.
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }

    /**
     * Unlike most lookups here, only the connection id, category and sort key are sent, with no
     * profile id. sortOption.name passes the enum constant's name as the sort string, so renaming
     * a PSSortOption constant changes what the DAO receives.
     */
    fun getChannelsStreamIdFromCategory(
        categoryId: String,
        sortOption: PSSortOption,
        onDbOperation: (List<String>?) -> Unit,
    ) {
        scope.launch {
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

    /**
     * Filters by a category name rather than a category id, within this connection and profile.
     */
    fun getEPGChannelsByCategory(
        categoryName: String,
        onDbOperation: (List<LiveChannel>?) -> Unit,
    ) {
        scope.launch {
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



    /*******************************************
     * [limit] Maximum number of channels to fetch
     * [isExcludeHidden] Need to Exclude hidden or not
     *******************************************/
    /**
     * getEPGGroupByEpgChannelId
     * fetching LiveChannelWithEpgModel list with epg list according to @param it
     * */
    fun getEPGGroupByEpgChannelId(
        limit: Int,
        isExcludeHidden: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val liveDao = psDatabase.getShortsDataDao() as LiveChannelDao
            val channels = liveDao.getVisibleChannels(
                limit,
                connectionModel.uid,
                userProfileModel?.uid ?: 0L,
                isExcludeHidden
            )
            // A null or empty channel list short-circuits to an empty list, so this callback never
            // receives null.
            if (channels.isNullOrEmpty()) {
                launchOnMain { onDbOperation(emptyList()) }
                return@launch
            }
            // Presized to the channel count; the output keeps the DAO's channel order, with
            // exactly one entry per channel.
            val list: MutableList<LiveChannelWithEpgModel> = ArrayList(channels.size)
            for (channel in channels) {
                // One findEpgByChannel query per channel, keyed by connection and the channel's
                // epgChannelId. All queries run one after another in this single coroutine, so the
                // total time grows with the number of channels returned.
                val epgDao = psDatabase.getUserDataManageDao()
                val epgList = epgDao.findEpgByChannel(
                    connectionModel.uid,
                    channel.epgChannelId
                )
                list.add(LiveChannelWithEpgModel(channel, epgList))
            }
            // The callback is posted only once, after every channel's EPG list has been fetched.
            launchOnMain { onDbOperation(list) }
        }
    }
    /*************************************************************
     * Deprecated: reports 0 instead of the category_id wise
     * live tv count sorted by date
     ************************************************************/
    @Deprecated(
        "Deprecated after v-1.1.99 it will return 0 in deprecated method : Use {@link #searchAndSortByCategoryCount}",
        level = DeprecationLevel.ERROR
    )
    /**
     * ERROR-level stub that posts 0 through launchOnMain whatever category_id is.
     */
    fun getLiveTvByCategoryDateSortedCount(
        category_id: String,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            launchOnMain { onDbOperation(0L) }
        }
    }


    /***********************************************************************
     * @param isExcludeHidden For Exclude hidden
     * @param onDbOperation fetching callBack
     * @param streamId return live ch associated in theParam stream id
     * @return fetching one live ch as data in onDbOperation(callBack)
     **********************************************************************/
    fun getLiveTvByStreamId(
        streamId: String,
        isExcludeHidden: Boolean,
        onDbOperation: (LiveChannel?) -> Unit,
    ) {
        // Single-channel lookup by stream id within this connection and profile. isExcludeHidden
        // is forwarded to the DAO, and its result, possibly null, goes to the callback.
        scope.launch {
            val liveDao = psDatabase.getShortsDataDao() as LiveChannelDao
            val channels = liveDao.getChannelByStreamId(
                connectionModel.uid,
                userProfileModel?.uid ?: 0L,
                streamId,
                isExcludeHidden
            )
            launchOnMain { onDbOperation(channels) }
        }
    }
    /**
     * Declares InterruptedException for Java callers, since runBlocking can throw it when the
     * waiting thread is interrupted.
     */
    @Throws(InterruptedException::class)
    fun getLiveTvByStreamIdScopeOff(
        streamId: String,
        isExcludeHidden: Boolean,
        onDbOperation: (LiveChannel?) -> Unit,
    ) {
        // Blocks the calling thread for the whole lookup instead of launching on scope, so calling
        // this from the main thread stalls it until the query returns. The callback is still
        // handed to launchOnMain rather than called directly.
        runBlocking {
            val liveDao = psDatabase.getShortsDataDao() as LiveChannelDao
            val channel = liveDao.getChannelByStreamId(
                connectionModel.uid,
                userProfileModel?.uid ?: 0L,
                streamId,
                isExcludeHidden
            )
            launchOnMain { onDbOperation(channel) }
        }
    }



    /**
     * Random sample of up to limit channels built from a hand-written Room query. The cast to
     * LiveChannelDao_Impl gives access to its database property and lets LiveChannelsQuery be
     * built around it.
     */
    fun getRandom(limit: Int, isCatchup: Boolean, onDbOperation: (List<LiveChannel?>?) -> Unit) {
        scope.launch {
            val channels = psDatabase.getShortsDataDao() as LiveChannelDao_Impl
            val connectionId = connectionModel.uid
            val localProfileId = userProfileModel?.uid ?: 0L
            // The query sets lock to 1 when a UserDataManageModel row marks the channel's category
            // as locked for this profile and connection, and otherwise uses the channel's own lock
            // or 0. The hidden column is worked out the same way from hide. The LEFT JOIN keeps
            // channels with no user row, whose favourite and archive default to 0. The second
            // argument, 10, is the placeholder count and must match the number of ? marks.
            val statement = RoomSQLiteQuery.acquire(
                "SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND (CASE WHEN (?) THEN l.tvArchive = '1' ELSE l.tvArchive = '1' OR l.tvArchive = '0' END) ORDER BY RANDOM() LIMIT ?",
                10
            )
            // Placeholders in query order: profile/connection ids, catch-up flag, limit
            statement.bindLong(1, localProfileId)
            // Binding trace: positions 1 to 3 are the lock subquery's profile, connection and
            // connection, and 4 to 6 repeat that for hidden. Position 7 is the join's profile and
            // 8 the WHERE connection. Profile and connection ids are both longs, so a swapped
            // position still runs and silently matches the wrong rows.
            statement.bindLong(2, connectionId)
            statement.bindLong(3, connectionId)
            statement.bindLong(4, localProfileId)
            statement.bindLong(5, connectionId)
            statement.bindLong(6, connectionId)
            statement.bindLong(7, localProfileId)
            statement.bindLong(8, connectionId)
            // With 1 the CASE keeps only rows where tvArchive = '1'. With 0 it keeps '1' or '0',
            // so a row whose tvArchive is NULL or any other text is never returned.
            statement.bindLong(9, if (isCatchup) 1L else 0L)
            statement.bindLong(10, limit.toLong())
            // The signal lets Room cancel the SQLite query when this coroutine is cancelled. The
            // false passed to execute means the query runs outside a transaction.
            val signal = createCancellationSignal()
            val ds = CoroutinesRoom.execute(channels.database, false, signal, LiveChannelsQuery(channels, statement))
            launchOnMain { onDbOperation.invoke(ds) }
        }
    }

    /**
     * The limit is applied by getRecentChannels before the in-memory name filter, so fewer than
     * limit channels can come back. For example, with limit 20 and only 3 of those 20 names
     * containing "news", the callback gets 3, even if older matches exist further down.
     */
    fun getRecentlyAdded(
        limit: Int,
        searchText: String? = null,
        isCatchup: Boolean,
        isExcludeHidden: Boolean,
        onDbOperation: (List<LiveChannel>?) -> Unit
    ) {
        scope.launch {
            val channels:LiveChannelDao = psDatabase.getShortsDataDao() as LiveChannelDao
            val connectionId = connectionModel.uid
            val localProfileId = userProfileModel?.uid ?: 0L
            var ds:List<LiveChannel>? =
                channels.getRecentChannels(connectionId, localProfileId, isCatchup, isExcludeHidden, limit)
            // A null searchText skips filtering entirely. Otherwise the match is a
            // case-insensitive contains, channels with a null name are dropped, and an empty
            // string keeps every channel whose name is not null.
            searchText?.let {
                ds = ds?.filter {
                    it.name?.contains(searchText, true) ?: false
                }
            }
            // Snapshot into a val so the callback lambda captures one fixed list rather than the
            // reassignable var.
            val result = ds
            launchOnMain { onDbOperation.invoke(result) }
        }
    }

    /**
     * Recently added channels with EPG, newest first by l.added. Unlike most EPG methods here, a
     * null or empty result delivers null rather than an empty list.
     */
    fun getRecentlyAddedEPG(limit: Int, isExcludeHidden: Boolean, onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit) {
        scope.launch {
            val channels = psDatabase.getShortsDataDao() as LiveChannelDao_Impl
            val connectionId = connectionModel.uid
            val localProfileId = userProfileModel?.uid ?: 0L
            // The projection matches getRandom's. WHERE requires epgChannelId to be neither the
            // text 'null' nor empty; SQL NULL also fails these comparisons. It drops names
            // matching the NOT LIKE patterns, which SQLite compares case-insensitively for ASCII.
            // With flag 1 it keeps only rows whose joined u.hide is 0 or absent. That flag reads
            // the per-channel u.hide, not the category-aware hidden column.
            val statement = RoomSQLiteQuery.acquire(
                "SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.epgChannelId != 'null' AND l.epgChannelId != '' AND l.name NOT LIKE '%xxx%' AND l.name NOT LIKE '%xx%' AND l.name NOT LIKE '%adult%' AND l.name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY l.added DESC LIMIT ?",
                10
            )
            // Placeholders in query order: profile/connection ids, exclude-hidden flag, limit
            statement.bindLong(1, localProfileId)
            // Positions 1 to 8 bind exactly as in getRandom. Position 9 is the exclude-hidden flag
            // and 10 the limit.
            statement.bindLong(2, connectionId)
            statement.bindLong(3, connectionId)
            statement.bindLong(4, localProfileId)
            statement.bindLong(5, connectionId)
            statement.bindLong(6, connectionId)
            statement.bindLong(7, localProfileId)
            statement.bindLong(8, connectionId)
            statement.bindLong(9, if (isExcludeHidden) 1L else 0L)
            statement.bindLong(10, limit.toLong())
            val signal = createCancellationSignal()
            val ds = CoroutinesRoom.execute(channels.database, false, signal, LiveChannelQueryCallable(channels, statement))
            // Callers must handle null here, because this branch posts null instead of an empty
            // list.
            if (ds.isNullOrEmpty()) {
                launchOnMain { onDbOperation.invoke(null) }
                return@launch
            }
            val list = ds.map {
                // One EPG lookup per channel, run in sequence; the mapped list keeps the query's
                // newest-first order.
                val channelDao = psDatabase.getUserDataManageDao()
                val connectionId1 = connectionModel.uid
                LiveChannelWithEpgModel(it, channelDao.findEpgByChannel(connectionId1, it.epgChannelId))
            }
            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }


    /**
     * Runs the same getVisibleChannels query and per-channel EPG pairing as
     * getEPGGroupByEpgChannelId, so any ordering comes from that DAO method. A null or empty
     * channel list yields an empty list, never null.
     */
    fun getRecentlyAddedEPGDesc(
        limit: Int,
        isExcludeHidden: Boolean,
        onDbOperation: (epgList: List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val existingChannels = (psDatabase.getShortsDataDao() as LiveChannelDao).getVisibleChannels(
                limit,
                connectionModel.uid,
                userProfileModel?.uid ?: 0L,
                isExcludeHidden
            )
            if (existingChannels.isNullOrEmpty()) {
                launchOnMain {
                    onDbOperation.invoke(emptyList())
                }
                return@launch
            }

            // Create list for channel with EPG
            val channelsWithEpgList = existingChannels.map { epg ->
                val programs = psDatabase.getUserDataManageDao().findEpgByChannel(
                    connectionModel.uid,
                    epg.epgChannelId
                )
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

    /**
     * Blocks the calling thread and invokes the callback directly on it inside runBlocking, not
     * through launchOnMain. Compared with the argument order in getRecentlyAdded, the catch-up
     * flag is fixed to false and isParentalPresent fills the exclude-hidden position.
     */
    fun getRecentlyAddedScopeOff(
        count: Int,
        isParentalPresent: Boolean,
        isUseSort: Boolean,
        onDbOperation: (epgList: List<LiveChannel>?) -> Unit
    ) {
        runBlocking {
            onDbOperation(psDatabase.getShortsDataDao().getRecentChannels(connectionModel.uid, userProfileModel?.uid ?: 0L, false, isParentalPresent, count))
        }
    }

    @Deprecated(
        message = "Deprecated after v-1.1.99 it will return 0 in deprecated method : Use {@link #searchAndSortCount}",
        level = DeprecationLevel.ERROR
    )
    /**
     * The fully qualified call resolves to the package-level getTotalCatchupChannelsForCategory
     * rather than this class's two-argument member of the same name. Only the callback is passed
     * to it.
     */
    fun getTotalCatchupChannels(onDbOperation: (count: Long) -> Unit) {
        scope.launch {
            com.dorvobex.purplesdk.sdkdatabase.dao_builder.getTotalCatchupChannelsForCategory(onDbOperation)
        }
    }

    @Deprecated(
        message = "Deprecated after v-1.1.99 it will return 0 in deprecated method : Use {@link #searchAndSortCategoryCatchup} - category listing with total count of channels in 'channel_count_per_group' field",
        level = DeprecationLevel.ERROR
    )
    /**
     * Delegates to the same package-level helper with only the callback; category_id is not
     * forwarded to it.
     */
    fun getTotalCatchupChannelsForCategory(
        category_id: String,
        onDbOperation: (count: Long) -> Unit
    ) {
        scope.launch {
            com.dorvobex.purplesdk.sdkdatabase.dao_builder.getTotalCatchupChannelsForCategory(onDbOperation)
        }
    }

    /**
     * Counts this connection's channels whose epgChannelId is neither the text 'null' nor empty.
     * Rows with an SQL NULL epgChannelId are left out too, since those comparisons yield NULL. The
     * single placeholder carries the connection id.
     */
    fun getTotalEPGChannels(onDbOperation: (count: Long) -> Unit) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao() as LiveChannelDao_Impl
            val uid = connectionModel.uid
            val query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM LiveChannelModel WHERE connectionId = ? AND epgChannelId != 'null' AND epgChannelId != ''",
                1
            )
            query.bindLong(1, uid)
            val signal = createCancellationSignal()
            val count = CoroutinesRoom.execute(dao.database, false, signal, FirstLongQueryCallable(dao, query))

            launchOnMain {
                onDbOperation.invoke(count)

            }
        }
    }

    /**
     * Because WHERE tests u.favourite = 1, only channels with a matching user row for this profile
     * and connection marked favourite are counted. Channels with no user row get NULL favourite
     * and drop out despite the LEFT JOIN. Bindings: 1 is the profile, 2 the join's connection and
     * 3 the WHERE connection.
     */
    fun getTotalEPGFavouriteChannels(onDbOperation: (count: Long) -> Unit) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao() as LiveChannelDao_Impl
            val uid = connectionModel.uid
            val profileUid = userProfileModel?.uid ?: 0L
            val query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? AND u.connectionId = ? WHERE l.connectionId = ? AND u.favourite = 1 AND l.epgChannelId != 'null' AND l.epgChannelId != ''",
                3
            )
            query.bindLong(1, profileUid)
            query.bindLong(2, uid)
            query.bindLong(3, uid)
            val signal = createCancellationSignal()
            val count = CoroutinesRoom.execute(dao.database, false, signal, FirstRowLongQuery(dao, query))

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
     * Delegates to the package-level helper of the same name, passing only the callback.
     */
    fun getTotalFavouriteCatchupChannels(onDbOperation: (count: Long) -> Unit) {
        scope.launch {
            com.dorvobex.purplesdk.sdkdatabase.dao_builder.getTotalFavouriteCatchupChannels(onDbOperation)
        }
    }

    @Deprecated(
        message = "Deprecated after v-1.1.99 it will return 0 in deprecated method : Use {@link #searchAndSortByFavoriteCount}",
        level = DeprecationLevel.ERROR
    )
    /**
     * Same delegation pattern, to the package-level getTotalFavouriteLiveTvCount.
     */
    fun getTotalFavouriteLiveTvCount(onDbOperation: (count: Long) -> Unit) {
        scope.launch {
            com.dorvobex.purplesdk.sdkdatabase.dao_builder.getTotalFavouriteLiveTvCount(onDbOperation)
        }
    }

    @Deprecated(
        message = "Deprecated after v-1.1.99 it will return 0 in deprecated method : Use {@link #searchAndSortCount}",
        level = DeprecationLevel.ERROR
    )
    /**
     * Builds a TotalLiveTvCountLaunch around the callback and invokes it at once.
     */
    fun getTotalLiveTvCount(onDbOperation: (count: Long) -> Unit) {
        scope.launch {
            TotalLiveTvCountLaunch(onDbOperation)()
        }
    }


    /**
     * This DAO method takes the exclude-hidden flag as an Int, 1 or 0, where most others take a
     * Boolean. The channel list it returns is passed to the callback as is.
     */
    fun isEpgCategory(
        categoryId: String,
        isExcludeHidden: Boolean,
        onDbOperation: (List<LiveChannel>) -> Unit
    ) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao()
            val connectionId = connectionModel.uid
            val profileId = userProfileModel?.uid ?: 0
            val liveChannels = dao.isEpgCategory(
                connectionId = connectionId,
                profileId = profileId,
                categoryId = categoryId,
                excludeHidden = if (isExcludeHidden) 1 else 0
            )
            launchOnMain { onDbOperation(liveChannels) }
        }
    }

    /**
     * Reads the favourite flag through getSeriesDao. The lookup is keyed by connection, profile,
     * contentId and the live-TV content type value from PSContentType.LIVE_TV.
     */
    fun isFavourite(
        contentId: String,
        onDbOperation: (Boolean) -> Unit
    ) {
        scope.launch {
            val dao = psDatabase.getSeriesDao()
            val connectionId = connectionModel.uid
            val profileId = userProfileModel?.uid ?: 0
            val isFavourite = dao.isFavourite(
                connectionId = connectionId,
                profileId = profileId,
                contentType = PSContentType.LIVE_TV.type,
                contentId = contentId,
            )
            launchOnMain { onDbOperation(isFavourite) }
        }
    }

    /**
     * The search text is wrapped as a SQL LIKE pattern, so "bbc" becomes "%bbc%". An empty query
     * gives "%%", which matches any non-null value. Any % or _ the user types acts as a wildcard.
     * limit is forwarded to getChannelsLimited.
     */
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

    /**
     * Same pattern wrapping and flags as searchAndSort, narrowed to one categoryId. No limit is
     * passed.
     */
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



    // ── search/sort variants ──────────────────────────────────────────────────

    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String,
        isExcludeHidden: Boolean,
        isCatchup: Boolean,
        onDbOperation: (Long) -> Unit
    ) {
        // Counts channels with the same pattern, category and flags as the category search. No
        // sort key is sent, since a count needs none.
        scope.launch {
            val dao = psDatabase.getShortsDataDao()
            val count = dao.countChannelsByCategory(
                uid = connectionModel.uid,
                uid2 = userProfileModel?.uid ?: 0,
                channelName = "%$searchQuery%",
                categoryId = categoryId,
                isExcludeHidden = isExcludeHidden,
                isCatchUpType = isCatchup,
            )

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
        // Loads the category's matching channels, then fetches each one's EPG list. Null or empty
        // channel results give an empty list, so the callback never sees null.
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
                    connectionModel.uid,
                    channel.epgChannelId
                )
                LiveChannelWithEpgModel(channel, epgList)
            }
            launchOnMain { onDbOperation(result) }
        }
    }

    fun searchAndSortByCategoryEPGDayWise(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        // Performs the same DAO query and EPG pairing as searchAndSortByCategoryEPG. Its result
        // also falls back to an empty list.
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
                    connectionModel.uid,
                    channel.epgChannelId
                )
                LiveChannelWithEpgModel(channel, epgList)
            }
            launchOnMain {
                if (result.isEmpty()) onDbOperation(emptyList())
                else onDbOperation(result)
            }
        }
    }


    fun searchAndSortByCategoryEPGDesc(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (epgChannel: List<LiveChannelWithEpgModel>) -> Unit
    ) {
        // Arguments are positional: connection, profile, pattern, category, sort name and
        // exclude-hidden flag. Reordering the two Strings or the two ids would still compile.
        scope.launch {
            val shortDao = psDatabase.getShortsDataDao()
            val channel = shortDao.getChannelsByCategoryAndArchive(
                connectionModel.uid,
                userProfileModel?.uid ?: 0,
                "%$searchQuery%",
                categoryId,
                sortOption.name,
                isExcludeHidden
            )
            if (channel.isNullOrEmpty()) {
                launchOnMain { onDbOperation(emptyList()) }
                return@launch
            }

            // Attach the EPG entries of each channel
            val channelMapping = channel.map { channel ->
                val epg = psDatabase.getUserDataManageDao()
                    .findEpgByChannel(connectionModel.uid, channel.epgChannelId)

                LiveChannelWithEpgModel(channel, epg)
            }

            launchOnMain { onDbOperation(channelMapping) }
        }
    }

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
        // pageSize comes before pageIndex in this positional call. Both are Ints, so swapping them
        // compiles and silently changes which rows come back.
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
            launchOnMain { onDbOperation(channels) }
        }
    }


    fun searchAndSortByFavorite(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        isCatchup: Boolean,
        onDbOperation: (epgChannel: List<LiveChannel>) -> Unit
    ) {
        // isExcludeHidden and isCatchup are adjacent positional Booleans, so swapping them
        // compiles but inverts the filters.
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



    fun searchAndSortByFavoriteCount(
        searchQuery: String,
        isExcludeHidden: Boolean,
        isCatchup: Boolean,
        onDbOperation: (count: Long) -> Unit
    ) {
        // Counts favourites with the same LIKE pattern and flags as searchAndSortByFavorite. No
        // sort key is passed.
        scope.launch {
            val dao = psDatabase.getShortsDataDao()
            val uid = connectionModel.uid
            val profileUid = userProfileModel?.uid ?: 0L
            // The query is wrapped for a SQL LIKE match
            val result = dao.countFavouriteChannels(uid, profileUid, "%$searchQuery%", isExcludeHidden, isCatchup)
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }

    /**
     * Search and sort By -> [PSSortOption]
     * The live channels with their EPG are passed to [onDbOperation] on the main thread.
     * */
    fun searchAndSortByFavoriteEPG(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (channels: List<LiveChannelWithEpgModel>) -> Unit
    ) {
        // Favourite channels with their EPG lists. The connection uid read here is reused for
        // every EPG lookup, and mapTo fills an ArrayList presized to the channel count.
        scope.launch {
            val dao: LiveChannelDao = psDatabase.getShortsDataDao() as LiveChannelDao
            val uid = connectionModel.uid
            val profileUid = userProfileModel?.uid ?: 0L
            val channelResult: List<LiveChannel>? =
                dao.getFavouriteChannels(uid, profileUid,"%$searchQuery%", sortOption.name, isExcludeHidden)
            if (channelResult.isNullOrEmpty()) {
                launchOnMain {
                    onDbOperation.invoke(emptyList())
                }
                return@launch

            }
            val data = channelResult.mapTo(ArrayList<LiveChannelWithEpgModel>(channelResult.size)) {
                LiveChannelWithEpgModel(it, psDatabase.getUserDataManageDao().findEpgByChannel(uid, it.epgChannelId))
            }
            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }

    /****
     *  Search and sort By -> [PSSortOption]
     *  The live channels with their EPG are passed to [onDbOperation] on the main thread.
     *  */
    fun searchAndSortByFavoriteEPGDesc(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (channels: List<LiveChannelWithEpgModel>) -> Unit
    ) {
        // Same flow as searchAndSortByFavoriteEPG, but the channels come from
        // getFavouriteChannelsByEpg. A null or empty result yields an empty list.
        scope.launch {
            val dao: LiveChannelDao = psDatabase.getShortsDataDao() as LiveChannelDao
            val uid = connectionModel.uid
            val profileUid = userProfileModel?.uid ?: 0L
            val channelResult =
                dao.getFavouriteChannelsByEpg(uid, profileUid,"%$searchQuery%", sortOption.name, isExcludeHidden)
            if (channelResult.isNullOrEmpty()) {
                launchOnMain {
                    onDbOperation.invoke(emptyList())
                }
                return@launch

            }
            val data = channelResult.mapTo(ArrayList<LiveChannelWithEpgModel>(channelResult.size)) {
                LiveChannelWithEpgModel(it, psDatabase.getUserDataManageDao().findEpgByChannel(uid, it.epgChannelId))
            }
            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }

    /***
     * @deprecated("Deprecated from v-2.0.0, Use From `getDb().category().searchSortLiveChannelCategory`")
     */
    @Deprecated(
        message = "Deprecated from v-2.0.0, Use From `getDb().category().searchSortLiveChannelCategory`",
        level = DeprecationLevel.ERROR
    )
    /**
     * ERROR-level stub that posts an empty list through launchOnMain whatever its arguments are.
     */
    fun searchAndSortCategory(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        isCatchup: Boolean,
        onDbOperation: (channels: List<LiveChannel>) -> Unit
    ) {
        scope.launch {
            launchOnMain {
                onDbOperation.invoke(emptyList())
            }
        }
    }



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
        // Counts matching channels across the whole connection, not one category. The call reads
        // shortsDataDao as a property before the cast.
        scope.launch {
            val count = (psDatabase.shortsDataDao as LiveChannelDao).countChannels(
                connectionModel.uid,
                userProfileModel?.uid ?: 0,
                "%$searchQuery%",
                isExcludeHidden,
                isCatchup,
            )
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
        // Returns one page of matching channels across all categories. Its arguments are
        // positional, with pageSize before pageIndex.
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
        // Loads the category's matching channels and pairs each with its EPG list. It uses an
        // if/else in place of an early return, but the outcome matches: an empty list when nothing
        // matches.
        scope.launch {
            val channels = psDatabase.getShortsDataDao().getChannelsByCategory(
                connectionModel.uid,
                userProfileModel?.uid ?: 0,
                "%$searchQuery%",
                categoryId,
                sortOption.name,
                isExcludeHidden
            )

            if (channels.isNullOrEmpty()) {
                launchOnMain { onDbOperation(emptyList()) }

            } else {
                val channelsWithEpg = channels.map { channel ->
                    LiveChannelWithEpgModel(
                        channel,
                        psDatabase.getUserDataManageDao().findEpgByChannel(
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

/*
 * Builds and runs read queries for a connection's live channels: a random selection, the most
 * recently added channels, and recently added channels paired with their EPG data. Each public
 * method starts a coroutine on the IO dispatcher, reads from the database through the live channel
 * DAO, and hands the result to launchOnMain for the callback. The connection id and the optional
 * user profile id are read from the constructor models on every call, so each query is scoped to
 * one connection and one profile. Per-channel user data (favourite, lock, hide, archive) comes
 * from a LEFT JOIN on UserDataManageModel, and a lock or hide set on the channel's category also
 * counts.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.database.EpgDatabaseAccess
import app.database.LiveChannelDao
import database.RandomChannelsCallable
import database.RecentChannelsEpgCallable
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Queries live channels for random, recently added and recently added EPG listings,
// runs the queries on the database and passes the results to a callback on the main thread.
class LiveTvDaoBuilder(
    internal val psDatabase: PSDatabase,
    internal val connectionModel: ConnectionInfoModel,
    internal val userProfileModel: UserProfileModel?
) {
    /**
     * Every method launches into this single IO scope, and nothing in this class cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Returns up to limit channels in random order through ORDER BY RANDOM(), so two calls can
     * return different lists.
     */
    fun getRandom(limit: Int, isCatchup: Boolean, onDbOperation: (List<LiveChannel?>?) -> Unit) {
        scope.launch {
            val channels: LiveChannelDao = psDatabase.getShortsDataDao() as LiveChannelDao
            val connectionId = connectionModel.uid
            // Without a profile the id 0 is bound, so only user data stored under profile 0 joins
            // to the channels.
            val localProfileId = userProfileModel?.uid ?: 0L
            // The 10 passed to acquire matches the ten placeholders in the query. Because the join
            // is a LEFT JOIN, a channel with no user data row still appears, with favourite,
            // archive, lock and hidden all reading 0.
            val statement = RoomSQLiteQuery.acquire(
                "SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND (CASE WHEN (?) THEN l.tvArchive = '1' ELSE l.tvArchive = '1' OR l.tvArchive = '0' END) ORDER BY RANDOM() LIMIT ?",
                10
            )
            // Placeholders in query order: profile/connection ids, catch-up flag, limit
            statement.bindLong(1, localProfileId)
            statement.bindLong(2, connectionId)
            statement.bindLong(3, connectionId)
            statement.bindLong(4, localProfileId)
            statement.bindLong(5, connectionId)
            statement.bindLong(6, connectionId)
            statement.bindLong(7, localProfileId)
            statement.bindLong(8, connectionId)
            // With 1 only channels whose tvArchive is '1' pass. With 0 the filter accepts '1' or
            // '0', so any other tvArchive value is left out in both cases.
            statement.bindLong(9, if (isCatchup) 1L else 0L)
            statement.bindLong(10, limit.toLong())
            val signal = createCancellationSignal()
            // Runs the callable through Room's coroutine support with a new cancellation signal
            // and suspends until the rows are mapped.
            val ds = CoroutinesRoom.execute(channels.db, false, signal, RandomChannelsCallable(channels, statement))
            launchOnMain { onDbOperation.invoke(ds) }
        }
    }

    /**
     * The search text is matched after the DAO query has applied limit. For example, with limit 20
     * and 3 matching names among the 20 rows, the callback gets 3 items, not 20.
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
            // The match ignores case. Channels with a null name are dropped, and an empty search
            // text keeps every row.
            searchText?.let {
                ds = ds?.filter {
                    it.name?.contains(searchText, true) ?: false
                }
            }
            // The var is copied into a val so that the main-thread lambda captures a value that
            // cannot change.
            val result = ds
            launchOnMain { onDbOperation.invoke(result) }
        }
    }

    /**
     * Only channels with an epgChannelId that is neither empty nor the text 'null' are returned,
     * newest first by the added column. Names containing the listed words are left out, and SQLite
     * LIKE ignores ASCII case for these matches.
     */
    fun getRecentlyAddedEPG(limit: Int, isExcludeHidden: Boolean, onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit) {
        scope.launch {
            val channels:LiveChannelDao = psDatabase.getShortsDataDao() as LiveChannelDao
            val connectionId = connectionModel.uid
            val localProfileId = userProfileModel?.uid ?: 0L
            val statement = RoomSQLiteQuery.acquire(
                "SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.epgChannelId != 'null' AND l.epgChannelId != '' AND l.name NOT LIKE '%xxx%' AND l.name NOT LIKE '%xx%' AND l.name NOT LIKE '%adult%' AND l.name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY l.added DESC LIMIT ?",
                10
            )
            // Placeholders in query order: profile/connection ids, exclude-hidden flag, limit
            statement.bindLong(1, localProfileId)
            statement.bindLong(2, connectionId)
            statement.bindLong(3, connectionId)
            statement.bindLong(4, localProfileId)
            statement.bindLong(5, connectionId)
            statement.bindLong(6, connectionId)
            statement.bindLong(7, localProfileId)
            statement.bindLong(8, connectionId)
            // With 1 the filter keeps rows whose joined u.hide is 0 or missing. It checks the
            // channel's own hide value, not the category-derived hidden column, so a channel
            // hidden only through its category still passes.
            statement.bindLong(9, if (isExcludeHidden) 1L else 0L)
            statement.bindLong(10, limit.toLong())
            val signal = createCancellationSignal()
            val ds = CoroutinesRoom.execute(channels.db, false, signal, RecentChannelsEpgCallable(channels, statement))
            // A null or empty result is reported as null rather than an empty list.
            if (ds.isNullOrEmpty()) {
                launchOnMain { onDbOperation.invoke(null) }
                return@launch
            }
            // Runs one EPG lookup per returned channel, one after another on this IO coroutine.
            // With limit 10 that can mean up to 10 lookups after the channel query.
            val list = ds.map {
                val channelDao = psDatabase.getEpgDatabaseAccessDao() as EpgDatabaseAccess
                val connectionId1 = connectionModel.uid
                LiveChannelWithEpgModel(it, channelDao.findEpgByChannel(connectionId1, it.epgChannelId))
            }
            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

}

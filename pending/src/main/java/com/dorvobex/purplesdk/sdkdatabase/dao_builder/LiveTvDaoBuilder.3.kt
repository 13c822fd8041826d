/*
 * Reads live TV channels and their EPG data from PSDatabase for one connection and an optional
 * user profile, returning results through callbacks. Each query runs in a coroutine launched on
 * the supplied scope, or under runBlocking in the blocking variant. The result is handed to
 * onDbOperation through launchOnMain. Every channel lookup keys on connectionModel.uid and the
 * profile uid, which falls back to 0L when userProfileModel is null.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import app.database.EpgDatabaseAccess
import app.database.LiveChannelDao
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Every non-blocking lookup is launched in scope, so cancelling it cancels lookups still running
 * there.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    val psDatabase: PSDatabase,
    val connectionModel: ConnectionInfoModel,
    val userProfileModel: UserProfileModel?
) {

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
        // Channels are fetched first, then one EPG query runs per channel, so the total is one
        // query plus one per channel; for example, 50 channels give 51 queries.
        scope.launch {
            val liveDao = psDatabase.getShortsDataDao() as LiveChannelDao
            val channels = liveDao.getVisibleChannels(
                limit,
                connectionModel.uid,
                userProfileModel?.uid ?: 0L,
                isExcludeHidden
            )
            // A null or empty result still invokes the callback, with an empty list, so callers
            // get an answer rather than silence.
            if (channels.isNullOrEmpty()) {
                launchOnMain { onDbOperation(emptyList()) }
                return@launch
            }
            // Presized to channels.size; entries keep the order returned by getVisibleChannels,
            // with one entry per channel.
            val list: MutableList<LiveChannelWithEpgModel> = ArrayList(channels.size)
            for (channel in channels) {
                val epgDao = psDatabase.getUserDataManageDao() as EpgDatabaseAccess
                // EPG rows are matched by the channel's epgChannelId within the current connection
                // only; the profile uid plays no part in this query.
                val epgList = epgDao.findEpgByChannel(
                    connectionModel.uid,
                    channel.epgChannelId
                )
                list.add(LiveChannelWithEpgModel(channel, epgList))
            }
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
     * Level ERROR makes Kotlin call sites fail to compile, and the body ignores category_id and
     * always reports 0L.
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
        scope.launch {
            val liveDao = psDatabase.getShortsDataDao() as LiveChannelDao
            val channels = liveDao.getChannelByStreamId(
                connectionModel.uid,
                userProfileModel?.uid ?: 0L,
                streamId,
                isExcludeHidden
            )
            // The nullable channel is forwarded unchanged, so callers must handle null.
            launchOnMain { onDbOperation(channels) }
        }
    }
    @Throws(InterruptedException::class)
    fun getLiveTvByStreamIdScopeOff(
        streamId: String,
        isExcludeHidden: Boolean,
        onDbOperation: (LiveChannel?) -> Unit,
    ) {
        // runBlocking blocks the calling thread until the lookup and the launchOnMain call return;
        // scope is not used, so cancelling it has no effect here.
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

}

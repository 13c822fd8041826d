/*
 * Runs favourite live-channel queries in the given coroutine scope and hands each result to a
 * callback through launchOnMain. Every query uses the connection uid and the profile uid, which is
 * 0 when there is no profile. The search text is wrapped as %text% for a LIKE match. The EPG
 * variants then pair each returned channel with its EPG, looked up by epgChannelId through
 * getUserDataManageDao.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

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
 * Each method launches a coroutine in scope and returns at once, so callers get results only
 * through the callback.
 */
class LiveTvDaoBuilder internal constructor(
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    private val userProfileModel: UserProfileModel?,
    private val scope: CoroutineScope
) {

    /**
     * Passes the number of favourite channels that match the query and the hidden and catchup
     * filters to onDbOperation.
     */
    fun searchAndSortByFavoriteCount(
        searchQuery: String,
        isExcludeHidden: Boolean,
        isCatchup: Boolean,
        onDbOperation: (count: Long) -> Unit
    ) {
        scope.launch {
            val dao = psDatabase.getShortsDataDao()
            val uid = connectionModel.uid
            // A missing profile falls back to uid 0L, so the query still runs without a profile.
            val profileUid = userProfileModel?.uid ?: 0L
            // The query is wrapped for a SQL LIKE match
            val result = dao.countFavouriteChannels(uid, profileUid, "%$searchQuery%", isExcludeHidden, isCatchup)
            // The count is handed on through launchOnMain rather than invoked inside the query
            // coroutine.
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
        scope.launch {
            val dao: LiveChannelDao = psDatabase.getShortsDataDao() as LiveChannelDao
            val uid = connectionModel.uid
            val profileUid = userProfileModel?.uid ?: 0L
            // sortOption.name sends the enum constant's name to the DAO as a string.
            val channelResult: List<LiveChannel>? =
                dao.getFavouriteChannels(uid, profileUid,"%$searchQuery%", sortOption.name, isExcludeHidden)
            // A null or empty result still reaches the callback as an empty list. The return skips
            // the EPG lookups.
            if (channelResult.isNullOrEmpty()) {
                launchOnMain {
                    onDbOperation.invoke(emptyList())
                }
                return@launch

            }
            // Sized to the channel count, with one findEpgByChannel call per channel. For example,
            // 3 channels make 3 lookups before the callback fires.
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
        scope.launch {
            val dao: LiveChannelDao = psDatabase.getShortsDataDao() as LiveChannelDao
            val uid = connectionModel.uid
            val profileUid = userProfileModel?.uid ?: 0L
            // The steps match searchAndSortByFavoriteEPG except that channels come from
            // getFavouriteChannelsByEpg.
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
     * With DeprecationLevel.ERROR, calls to this method do not compile. The body ignores every
     * argument and sends an empty list.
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

}

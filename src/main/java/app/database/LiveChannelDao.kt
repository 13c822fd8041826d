package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

/**
 * The DAO of LiveChannelModel rows, read with each profile's flags; implemented by
 * LiveChannelDao_Impl.
 */
interface LiveChannelDao : SimpleMarker {
    suspend fun getVisibleChannels(channel: Int, connectionId: Long, profileId: Long, isHidden: Boolean): List<LiveChannel>
    suspend fun getChannelsPageBySearch(connectionId: Long, profileId: Long, searchQuery: String?, limit: Int, offset: Int, ishidden: Boolean, sort: String?, archive: Boolean): List<LiveChannel>
    suspend fun getChannelsPageByCategory(connectionId: Long, profileId: Long, searchQuery: String?, categoryId: String?, limit: Int, offset: Int, ishidden: Boolean, sort: String?, archive: Boolean): List<LiveChannel>
    suspend fun getChannelsByCategoryAndArchive(connectionId: Long, profileId: Long, searchQuery: String?, categoryId: String?, sort: String?, ishidden: Boolean): List<LiveChannel>
    suspend fun getFavouriteChannelsByEpg(connectionId: Long, profileId: Long, searchQuery: String?, sort: String?, ishidden: Boolean): List<LiveChannel>
    suspend fun countChannelsByCategory(connectionId: Long, profileId: Long, searchQuery: String?, categoryId: String?, ishidden: Boolean, archive: Boolean): Long
    suspend fun getChannelsByCategorySorted(connectionId: Long, profileId: Long, searchQuery: String?, categoryId: String?, ishidden: Boolean, sort: String?, archive: Boolean): List<LiveChannel>
    suspend fun getChannelsLimited(connectionId: Long, profileId: Long, searchQuery: String?, ishidden: Boolean, sort: String?, archive: Boolean, limit: Int): List<LiveChannel>
    suspend fun getChannelByStreamId(connectionId: Long, profileId: Long, streamId: String?, ishidden: Boolean): LiveChannel?
    suspend fun countChannels(connectionId: Long, profileId: Long, searchQuery: String?, ishidden: Boolean, archive: Boolean): Long
    suspend fun getRecentChannels(connectionId: Long, profileId: Long, archive: Boolean, isHidden: Boolean, channel: Int): List<LiveChannel>
    suspend fun deleteByConnection(connectionId: Long)
    suspend fun replaceChannels(channels: List<LiveChannelModel>)
    suspend fun getChannelsByCategory(connectionId: Long, profileId: Long, searchQuery: String?, categoryId: String?, sort: String?, ishidden: Boolean): List<LiveChannel>
    suspend fun getFavouriteChannels(connectionId: Long, profileId: Long, searchQuery: String?, sort: String?, ishidden: Boolean): List<LiveChannel>
    suspend fun getFavouriteChannelsSorted(connectionId: Long, profileId: Long, searchQuery: String?, sort: String?, ishidden: Boolean, archive: Boolean): List<LiveChannel>
    suspend fun countFavouriteChannels(connectionId: Long, profileId: Long, searchQuery: String?, ishidden: Boolean, archive: Boolean): Long
    suspend fun storeChannels(channels: List<LiveChannelModel>)
    suspend fun getChannelsByCategoryAndEpg(connectionId: Long, profileId: Long, searchQuery: String?, categoryId: String?, sort: String?, ishidden: Boolean): List<LiveChannel>
}

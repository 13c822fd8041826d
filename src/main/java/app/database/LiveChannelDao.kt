/*
 * Extends SimpleMarker and declares suspend queries over live channels. Reads return LiveChannel,
 * while insert takes LiveChannelModel rows. Most queries are scoped by connectionId and profileId
 * and take flags for hidden channels and for archive or catch-up. Paged reads take limit and
 * offset, counts return Long, and look-ups of a single channel return a nullable result when
 * nothing matches.
 */
package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

/**
 * The DAO of LiveChannelModel rows, read with each profile's flags; implemented by
 * LiveChannelDao_Impl.
 */
interface LiveChannelDao : SimpleMarker {
    /**
     * Takes an Int channel argument together with connection, profile and the hidden flag.
     */
    suspend fun getVisibleChannels(channel: Int, connectionId: Long, profileId: Long, isHidden: Boolean): List<LiveChannel>
    /**
     * One page of search results, where offset and limit pick the page; sort and archive also
     * apply.
     */
    suspend fun getChannelsPageBySearch(connectionId: Long, profileId: Long, searchQuery: String?, limit: Int, offset: Int, ishidden: Boolean, sort: String?, archive: Boolean): List<LiveChannel>
    /**
     * The same page read as above, narrowed to one category.
     */
    suspend fun getChannelsPageByCategory(connectionId: Long, profileId: Long, searchQuery: String?, categoryId: String?, limit: Int, offset: Int, ishidden: Boolean, sort: String?, archive: Boolean): List<LiveChannel>
    suspend fun getChannelsByCategoryAndArchive(connectionId: Long, profileId: Long, searchQuery: String?, categoryId: String?, sort: String?, ishidden: Boolean): List<LiveChannel>
    suspend fun getFavouriteChannelsByEpg(connectionId: Long, profileId: Long, searchQuery: String?, sort: String?, ishidden: Boolean): List<LiveChannel>
    /**
     * Counts rather than lists, with both hidden-exclusion and catch-up flags.
     */
    suspend fun countChannelsByCategory(uid: Long, uid2: Long, channelName: String?, categoryId: String?, isExcludeHidden: Boolean, isCatchUpType: Boolean): Long
    suspend fun getChannelsByCategorySorted(connectionId: Long, profileId: Long, searchQuery: String?, categoryId: String?, excludeHidden: Boolean, sortOption: String?, isCatchup: Boolean): List<LiveChannel>
    /**
     * Takes a limit but no offset, so it reads only from the start of the ordering.
     */
    suspend fun getChannelsLimited(connectionId: Long, profileId: Long, searchQuery: String?, excludeHidden: Boolean, sortOption: String?, isCatchup: Boolean, limit: Int): List<LiveChannel>
    /**
     * Null when no channel matches the stream id.
     */
    suspend fun getChannelByStreamId(connectionId: Long, profileId: Long, streamId: String?, ishidden: Boolean): LiveChannel?
    suspend fun countChannels(connectionId: Long, profileId: Long, searchQuery: String?, ishidden: Boolean, archive: Boolean): Long
    /**
     * Takes archive, hidden and an Int channel argument besides the connection and profile.
     */
    suspend fun getRecentChannels(connectionId: Long, profileId: Long, archive: Boolean, isHidden: Boolean, channel: Int): List<LiveChannel>
    /**
     * Deletes by connection id; replaceChannels and storeChannels below take lists of Long
     * instead.
     */
    suspend fun deleteByConnection(connectionId: Long)
    suspend fun replaceChannels(connectionIds: List<Long>)
    suspend fun getChannelsByCategory(connectionId: Long, profileId: Long, searchQuery: String?, categoryId: String?, sort: String?, ishidden: Boolean): List<LiveChannel>
    suspend fun getFavouriteChannels(connectionId: Long, profileId: Long, searchQuery: String?, sort: String?, ishidden: Boolean): List<LiveChannel>
    suspend fun getFavouriteChannelsSorted(connectionId: Long, profileId: Long, searchQuery: String?, sort: String?, ishidden: Boolean, archive: Boolean): List<LiveChannel>
    suspend fun countFavouriteChannels(connectionId: Long, profileId: Long, searchQuery: String?, ishidden: Boolean, archive: Boolean): Long
    suspend fun storeChannels(connectionIds: List<Long>)
    /**
     * Takes LiveChannelModel rows, not the LiveChannel view that the reads return.
     */
    suspend fun insert(channels: List<LiveChannelModel>)
    suspend fun getChannelsByCategoryAndEpg(uid: Long, uid2: Long, channelName: String?, categoryId: String?, sort: String?, isExcludeHidden: Boolean): List<LiveChannel>
    /**
     * Null when no history entry matches the stream and category.
     */
    suspend fun getChannelFromHistory(connectionId: Long, profileId: Long, streamId: String?, categoryId: String?): LiveChannel?
    suspend fun getChannelsStreamIdFromCategory(connectionId: Long, categoryId: String?, sort: String?): List<String>
    /**
     * Filters by category name, not by category id.
     */
    suspend fun getEPGChannelsByCategory(connectionId: Long, profileId: Long, categoryName: String?): List<LiveChannel>
    /**
     * Takes excludeHidden as an Int, unlike the Boolean hidden flags elsewhere.
     */
    suspend fun isEpgCategory(connectionId: Long, profileId: Long, categoryId: String?, excludeHidden: Int): List<LiveChannel>
}

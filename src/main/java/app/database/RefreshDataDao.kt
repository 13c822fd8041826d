/*
 * Declares the operations on watch-history rows, scoped by connection and profile. It covers
 * inserts and deletes and existence checks. It also covers lookups by series, live, stream or
 * episode id, and a lookup of the last played item.
 */
package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel

/**
 * The DAO of HistoryModel rows (watch history and continue watching), implemented by HistoryDao.
 */
interface RefreshDataDao {
    /**
     * The deletion is scoped by the given list together with contentId, profileId, localProfileId
     * and connectionId.
     */
    suspend fun deleteHistoryListInTransaction(list: ArrayList<HistoryModel>, contentId: String?, profileId: String?, localProfileId: Long, connectionId: Long)
    suspend fun insertHistoryInTransaction(historyModel: HistoryModel): Long
    suspend fun insertHistoryListInTransaction(list: List<Long>)
    /**
     * hasHistoryEntry and hasHistoryEpisodeEntry are the only members not marked suspend. The
     * episode check takes an episodeTitle on top of the same keys.
     */
    fun hasHistoryEntry(connectionId: Long?, localProfileId: Long, profileId: String?, contentId: String?, contentType: String?, season: String?): Boolean
    fun hasHistoryEpisodeEntry(connectionId: Long?, localProfileId: Long, profileId: String?, contentId: String?, contentType: String?, season: String?, episodeTitle: String?): Boolean
    suspend fun getHistory(connectionId: Long, localProfileId: Long, profileId: String?): List<HistoryModel>
    /**
     * The single-row lookups return a nullable HistoryModel, while the list lookups return
     * non-null lists.
     */
    suspend fun getHistoryBySeriesId(connectionId: Long, localProfileId: Long, profileId: String?, seriesId: String?, contentType: String?): HistoryModel?
    suspend fun getHistoryModel(connectionId: Long, localProfileId: Long, profileId: String?, seriesId: String?, contentType: String?): HistoryModel?
    suspend fun getHistoryModelByLiveId(connectionInfoModelUid: Long, profileId: Long, letProfile: String?, contentId: String?): HistoryModel?
    suspend fun getHistoryModelByStreamId(connectionInfoModelUid: Long, profileId: Long, letProfile: String?, contentId: String?): HistoryModel?
    suspend fun getHistoryModelByEpisodeId(connectionInfoModelUid: Long, profileId: Long, letProfile: String?, contentId: String?): HistoryModel?
    suspend fun fetchLastPlayedContent(connectionId: Long, localProfileId: Long, profileId: String?, contentType: String?): HistoryModel?
    suspend fun getAllHistorySeriesEpisodesList(connectionInfoModelUid: Long, profileId: Long, letProfile: String?, seriesId: String?): List<HistoryModel>
    /**
     * insertHistoryItem and insertHistoryInTransaction both take one HistoryModel and return a
     * Long.
     */
    suspend fun insertHistoryItem(historyModel: HistoryModel): Long
    suspend fun deleteByTwoIds(connectionId: Long, uid: Long)
}

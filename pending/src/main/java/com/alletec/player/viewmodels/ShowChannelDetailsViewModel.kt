/*
 * Fetches live-TV categories, channel lists, EPG data, search results and counts from the SDK's
 * local database and republishes each result through its own LiveData. Each public method starts
 * one callback-based query and hands the callback's value to postValue, so results may arrive on
 * any thread. A later call simply overwrites the previous value in the same holder. Search and
 * count branch on a category id string: "Recently Watched", "All", "Favorites" and "Recently
 * Added" are matched exactly, and any other value is passed on as a real category id. When paging
 * is enabled, "All" and real categories fetch one page of pageSize rows instead of the full list.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.UpdateParentalControl
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdknums.PSContentType
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.alletec.player.extensions.PageOffsetCalculator
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseAppViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ShowChannelDetailsViewModel : BaseAppViewModel() {

    /**
     * pageSize is the row count of one paged request; recentLimit caps the history and recently
     * added lists and is also posted as the "Recently Added" count.
     */
    private val pageSize  = 300
    private val recentLimit = 50

    /**
     * Each private mutable holder is written only by this class and exposed below through a
     * read-only LiveData view.
     */
    private val categoriesResult          = MutableLiveData<List<BaseModel>>()
    private val secondaryCategoriesResult = MutableLiveData<List<BaseModel>>()
    private val totalCountResult          = MutableLiveData<Long>()
    private val filteredCategoriesResult  = MutableLiveData<List<BaseModel>>()


    val categories: LiveData<List<BaseModel>>          get() = categoriesResult
    val secondaryCategories: LiveData<List<BaseModel>> get() = secondaryCategoriesResult
    val totalCount: LiveData<Long>                     get() = totalCountResult
    val filteredCategories: LiveData<List<BaseModel>>  get() = filteredCategoriesResult

    private val channelCountResult = MutableLiveData<Long>()
    val channelCount : LiveData<Long> get() = channelCountResult

    private val searchResultsMutable = MutableLiveData<List<BaseModel>>()
    val searchResults : LiveData<List<BaseModel>> get() = searchResultsMutable

    private val epgDescriptionsMutable = MutableLiveData<List<EPGModelDescription>>()
    val epgDescriptions: LiveData<List<EPGModelDescription>> get() = epgDescriptionsMutable
    /**
     * Unlike the other holders, this mutable one is public, so outside code can set the flag
     * directly; loading is its read-only view.
     */
    val loadingResult = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = loadingResult

    fun loadCategories() {
        PurpleSDK.getDb().category().searchSortLiveChannelCategory {
            categoriesResult.postValue(it)
        }
    }

    /**
     * Runs the same category query as loadCategories but posts into a separate holder, so the two
     * lists are observed independently.
     */
    fun loadSecondaryCategories() {
        PurpleSDK.getDb().category().searchSortLiveChannelCategory {
            secondaryCategoriesResult.postValue(it)
        }
    }

    fun loadEpgDescription(id: String) {
        PurpleSDK.getDb().epgDesc().getEPGById(id) {
            epgDescriptionsMutable.postValue(it)
        }
    }

    private val liveChannelsEpgResult   = MutableLiveData<List<LiveChannelWithEpgModel>>()
    val liveChannelsEpg: LiveData<List<LiveChannelWithEpgModel>> get() = liveChannelsEpgResult

    /**
     * "Favorites" and "Recently Added" are matched exactly and any other value is treated as a
     * category id; all three queries post into the same holder, so whichever callback finishes
     * last wins.
     */
    fun loadEpgForCategory(categoryId: String) {
        when (categoryId) {
            "Favorites"      -> PurpleSDK.getDb().liveTv().searchAndSortByFavoriteEPG {
                liveChannelsEpgResult.postValue(it)
            }
            "Recently Added" -> PurpleSDK.getDb().liveTv().getRecentlyAddedEPG(recentLimit) {
                liveChannelsEpgResult.postValue(it)
            }
            else             -> PurpleSDK.getDb().liveTv().searchAndSortByCategoryEPG(categoryId) {
                liveChannelsEpgResult.postValue(it)
            }
        }
    }

    private val historyResult = MutableLiveData<List<BaseModel>>()
    val historyChannels: LiveData<List<BaseModel>> get() = historyResult

    /**
     * Same category query again, posted into the history holder.
     */
    fun loadHistoryCategories() {
        PurpleSDK.getDb().category().searchSortLiveChannelCategory {
            historyResult.postValue(it)
        }
    }

    /**
     * Turns the callback lookup into a suspend call: the coroutine waits until the callback
     * resumes it with the found channel, or with null when the callback passes null.
     */
    private suspend fun getLiveChannelByStreamId(streamId: String): LiveChannel? {
        return suspendCancellableCoroutine { continuation ->
            PurpleSDK.getDb().liveTv().getLiveTvByStreamId(streamId) {
                continuation.resume(it)
            }
        }
    }

    // ── Search channels ───────────────────────────────────────────────────────

    fun searchChannels(searchText: String, totalCount: Int, categoryId: String) {
        Logger2.logTagged(TAG,"getTotalSearchChannelCount >> search=$searchText   categoryId=$categoryId")

        // With paging disabled every branch fetches complete lists and ignores totalCount; the
        // return below keeps the paged branch from also running.
        if (appConfig.isPagingDisabled()) {
            when (categoryId) {
                "Recently Watched" -> PurpleSDK.getDb().history().getAllHistory { historyList ->
                    val liveHistory = historyList?.filter { it.contentType == PSContentType.LIVE_TV.type }
                        ?.sortedByDescending { it.lastWatchTime }
                        ?.take(recentLimit) ?: emptyList()
                    // History is filtered to LIVE_TV entries, sorted newest lastWatchTime first
                    // and cut to recentLimit; a null history becomes an empty list. searchText is
                    // not applied in this branch. Running in viewModelScope cancels the lookups
                    // when the ViewModel is cleared.
                    viewModelScope.launch {
                        // Resolve each watched entry to its channel in parallel, dropping unresolved ones
                        val liveTvHistory = coroutineScope {
                            // awaitAll keeps input order, so the result stays newest first; for
                            // example, three entries where one has no contentId and one has no
                            // matching channel yield a one-item list.
                            liveHistory.map { historyModel ->
                                async {
                                    val streamId = historyModel.contentId ?: return@async null
                                    getLiveChannelByStreamId(streamId)
                                }
                            }.awaitAll().filterNotNull()
                        }
                        searchResultsMutable.postValue(liveTvHistory)
                    }
                }
                "All" ->
                    PurpleSDK.getDb().liveTv().searchAndSort(searchText) {
                        searchResultsMutable.postValue(it)
                    }
                "Favorites" ->
                    PurpleSDK.getDb().liveTv().searchAndSortByFavorite(searchText) {
                        searchResultsMutable.postValue(it)
                    }
                "Recently Added" ->
                    PurpleSDK.getDb().liveTv().getRecentlyAdded(recentLimit, searchText) {
                        searchResultsMutable.postValue(it)
                    }
                else             ->
                    PurpleSDK.getDb().liveTv().searchAndSortByCategory(categoryId, searchText) {
                        searchResultsMutable.postValue(it)
                    }
            }
            return
        }

        // In paged mode "All" and real categories request pageSize rows from
        // PageOffsetCalculator.offsetForPage(totalCount). Favorites passes PSSortOption.DEFAULT
        // and false rather than a page. Recently Watched and Recently Added run the same queries
        // as the unpaged branch.
        when (categoryId) {
            "Recently Watched" -> PurpleSDK.getDb().history().getAllHistory { historyList ->
                val liveHistory = historyList?.filter { it.contentType == PSContentType.LIVE_TV.type }
                    ?.sortedByDescending { it.lastWatchTime }
                    ?.take(recentLimit) ?: emptyList()
                // Same history resolution as the unpaged branch: filtered to live TV, newest
                // first, at most recentLimit, unresolved entries dropped.
                viewModelScope.launch {
                    // Resolve each watched entry to its channel in parallel, dropping unresolved ones
                    val liveTvHistory = coroutineScope {
                        liveHistory.map { historyModel ->
                            async {
                                val streamId = historyModel.contentId ?: return@async null
                                getLiveChannelByStreamId(streamId)
                            }
                        }.awaitAll().filterNotNull()
                    }
                    searchResultsMutable.postValue(liveTvHistory)
                }
            }
            "All" ->
                PurpleSDK.getDb().liveTv().searchAndSortPage(
                    pageSize, PageOffsetCalculator.offsetForPage(totalCount), searchText
                ) {
                    searchResultsMutable.postValue(it)
                }
            "Favorites" ->
                PurpleSDK.getDb().liveTv().searchAndSortByFavorite(
                    searchText, PSSortOption.DEFAULT, false,
                ) {
                    searchResultsMutable.postValue(it)
                }
            "Recently Added" ->
                PurpleSDK.getDb().liveTv().getRecentlyAdded(recentLimit, searchText) {
                    searchResultsMutable.postValue(it)
                }
            else             ->
                PurpleSDK.getDb().liveTv().searchAndSortByCategoryPage(
                    categoryId, pageSize, PageOffsetCalculator.offsetForPage(totalCount), searchText,
                ) {
                    searchResultsMutable.postValue(it)
                }
        }
    }

    /**
     * Posts a total for the same category ids that searchChannels handles, into channelCount
     * rather than totalCount.
     */
    fun countSearchChannels(searchText: String, categoryId: String) {
        Logger2.logTagged(TAG,"getTotalSearchChannelCount >> 11 search=$searchText   categoryId=$categoryId")

        // "Recently Watched" counts every LIVE_TV history entry, with no recentLimit cap and no
        // searchText filter. With 80 such entries the count is 80, while the search posts at most
        // 50. "Recently Added" always posts recentLimit, whatever the matches.
        when (categoryId) {
            "Recently Watched" -> PurpleSDK.getDb().history().getAllHistory { liveHistory ->
                val count = liveHistory
                    ?.count { it.contentType == PSContentType.LIVE_TV.type }
                    ?: 0
                // A null history list gives a count of 0.
                channelCountResult.postValue(count.toLong())
            }
            "All" ->
                PurpleSDK.getDb().liveTv().searchAndSortCount(searchText) {
                    channelCountResult.postValue(it)
                }
            "Favorites" ->
                PurpleSDK.getDb().liveTv().searchAndSortByFavoriteCount(searchText) {
                    channelCountResult.postValue(it)
                }
            "Recently Added" ->
                channelCountResult.postValue(recentLimit.toLong())
            else             ->
                PurpleSDK.getDb().liveTv().searchAndSortByCategoryCount(categoryId, searchText) {
                    channelCountResult.postValue(it)
                }
        }
    }

    /**
     * Only LiveChannel instances are handled; any other BaseModel is ignored. The update carries
     * the channel's category id (empty string when null), an empty third argument, the category
     * name and the channel's current lock value. It is executed without observing a result.
     */
    fun setChannelLock(baseModel: BaseModel) {
        if (baseModel is LiveChannel) {
            val updateControl = UpdateParentalControl(
                PSContentType.LIVE_TV, baseModel.categoryId ?: "",
                "", baseModel.categoryName, baseModel.lock
            )
            PurpleSDK.updateParentalControl().setRequiredParams(updateControl).execute()
        }
    }
}

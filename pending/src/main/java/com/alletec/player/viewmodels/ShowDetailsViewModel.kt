/*
 * A view model that reads categories, item counts, result lists and detail info through
 * PurpleSDK's database and detail requests, and publishes each result to its own LiveData with
 * postValue, so SDK callbacks can deliver from any thread. Each loader branches first on stream
 * type, and only VOD and SERIES produce anything. Counts and lists then branch on a category id
 * that is either one of four literal names ("All", "Favorites", "Recently Watched", "Recently
 * Added") or a real category id. The two recently watched lists are built from history entries and
 * resolved to full items in parallel coroutines on viewModelScope.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdkmodels.models.Vod
import com.dorvobex.purplesdk.sdknums.PSContentType
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.extensions.PageOffsetCalculator
import com.alletec.player.utils_base.BaseAppViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Loads categories, item counts, paged search results and detail info for the show details screen.
 */
class ShowDetailsViewModel : BaseAppViewModel() {
    /**
     * Rows requested per page for the "All" and real-category branches; the offset for a page
     * index comes from PageOffsetCalculator.offsetForPage.
     */
    private val pageSize = 300
    /**
     * Caps the recently watched and recently added lists, and is also the count reported for
     * "Recently Added" without querying anything.
     */
    private val recentLimit = 50

    private val _filteredResults = MutableLiveData<List<BaseModel>>()
    val filteredResults: LiveData<List<BaseModel>> = _filteredResults
    private val _categories = MutableLiveData<List<BaseModel>>()
    val categories: LiveData<List<BaseModel>> = _categories
    /**
     * The all-categories, categories and category-counts streams receive the same category query
     * result; having three of them lets different observers reload independently without
     * triggering each other.
     */
    private val _allCategories = MutableLiveData<List<BaseModel>>()
    val allCategories: LiveData<List<BaseModel>> = _allCategories
    private val _categoryCounts = MutableLiveData<List<BaseModel>>()
    val categoryCounts: LiveData<List<BaseModel>> = _categoryCounts
    private val _recentItems = MutableLiveData<List<BaseModel>>()
    val recentItems: LiveData<List<BaseModel>> = _recentItems
    private val _searchResults = MutableLiveData<List<BaseModel>>()
    val searchResults: LiveData<List<BaseModel>> = _searchResults

    private val _vodCount = MutableLiveData<Long>()
    val vodCount: LiveData<Long> = _vodCount
    /**
     * Written by loadCounts for every category branch of both stream types.
     */
    private val _itemCount = MutableLiveData<Long>()
    val itemCount: LiveData<Long> = _itemCount

    /**
     * May receive null when the detail request fails, so observers must treat null as a failed
     * load rather than as no data yet.
     */
    private val _vodDetails = MutableLiveData<MediaInfoModel>()
    val vodDetails: LiveData<MediaInfoModel> = _vodDetails
    private val _seriesDetails = MutableLiveData<MediaInfoModel>()
    val seriesDetails: LiveData<MediaInfoModel> = _seriesDetails
    val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Orders newest first by passing the arguments to compareValues swapped: for watch times 100
     * and 200, compare(100, 200) becomes compareValues(200, 100), which is positive, so the entry
     * at 200 sorts ahead.
     */
    private object MovieHistoryRecencyComparator : Comparator<HistoryModel> {
        override fun compare(a: HistoryModel, b: HistoryModel): Int {
            return compareValues(b.lastWatchTime, a.lastWatchTime)
        }
    }

    /**
     * Same newest-first ordering as the movie comparator, applied to series history entries.
     */
    private object SeriesHistoryRecencyComparator : Comparator<HistoryModel> {
        override fun compare(a: HistoryModel, b: HistoryModel): Int {
            return compareValues(b.lastWatchTime, a.lastWatchTime)
        }
    }

    fun loadAllCategories(streamType: PSStreamType) {
        // Stream types other than VOD and SERIES post nothing, so observers keep whatever value
        // they last received.
        when (streamType) {
            PSStreamType.VOD -> {
                PurpleSDK.getDb().category().searchAndSortVodCategory {
                    _allCategories.postValue(it)
                }
            }
            PSStreamType.SERIES -> {
                PurpleSDK.getDb().category().searchAndSortSeriesCategory {
                    _allCategories.postValue(it)
                }
            }
            else -> {}
        }
    }

    fun loadCategories(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.VOD -> {
                PurpleSDK.getDb().category().searchAndSortVodCategory {
                    _categories.postValue(it)
                }
            }
            PSStreamType.SERIES -> {
                PurpleSDK.getDb().category().searchAndSortSeriesCategory {
                    _categories.postValue(it)
                }
            }
            else -> {}
        }
    }

    fun loadCategoryCounts(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.VOD -> {
                PurpleSDK.getDb().category().searchAndSortVodCategory {
                    _categoryCounts.postValue(it)
                }
            }
            PSStreamType.SERIES -> {
                PurpleSDK.getDb().category().searchAndSortSeriesCategory {
                    _categoryCounts.postValue(it)
                }
            }
            else -> {}
        }
    }

    /**
     * The category id strings must match the UI's labels exactly; any other string, including a
     * misspelled label, falls through to the real-category query. searchText only affects "All"
     * and real categories.
     */
    fun loadCounts(searchText: String, streamType: PSStreamType, categoryId: String) {
        when (streamType) {
            PSStreamType.VOD -> {
                when (categoryId) {
                    "All" -> {
                        PurpleSDK.getDb().vod().searchAndSortCount(searchText) {
                            _itemCount.postValue(it)
                        }
                    }
                    "Favorites" -> {
                        PurpleSDK.getDb().vod().getFavoriteCount {
                            _itemCount.postValue(it)
                        }
                    }
                    "Recently Watched" -> {
                        // Counts every movie entry in history with no cap, while the matching list
                        // in searchItems keeps at most recentLimit entries; with 80 movie entries
                        // the count is 80 but the list holds at most 50. A null history counts as
                        // 0.
                        PurpleSDK.getDb().history().getAllHistory { history ->
                            _itemCount.postValue(
                                (history?.count { it.contentType == PSContentType.MOVIE.type } ?: 0).toLong()
                            )
                        }
                    }
                    "Recently Added" -> {
                        // Posted immediately as 50 whatever the real number of recently added
                        // movies is.
                        _itemCount.postValue(recentLimit.toLong())
                    }
                    else -> {
                        PurpleSDK.getDb().vod().searchAndSortByCategoryCount(categoryId, searchText) {
                            _itemCount.postValue(it)
                        }
                    }
                }
            }
            PSStreamType.SERIES -> {
                when (categoryId) {
                    "All" -> {
                        PurpleSDK.getDb().series().searchAndSortCount(searchText) {
                            _itemCount.postValue(it)
                        }
                    }
                    "Favorites" -> {
                        PurpleSDK.getDb().series().getFavoriteCount {
                            _itemCount.postValue(it)
                        }
                    }
                    "Recently Watched" -> {
                        // Same uncapped history count as the VOD branch, restricted to series
                        // entries.
                        PurpleSDK.getDb().history().getAllHistory { history ->
                            _itemCount.postValue(
                                (history?.count { it.contentType == PSContentType.SERIES.type } ?: 0).toLong()
                            )
                        }
                    }
                    "Recently Added" -> {
                        // Fixed at recentLimit, as in the VOD branch.
                        _itemCount.postValue(recentLimit.toLong())
                    }
                    else -> {
                        PurpleSDK.getDb().series().searchAndSortByCategoryCount(categoryId, searchText) {
                            _itemCount.postValue(it)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The callbacks are registered on the request builder before execute() starts it; a failure
     * posts null to seriesDetails.
     */
    fun loadSeriesDetails(id: String) {
        PurpleSDK.getSeriesDetails(id)
            .onDescriptionResponse {
                _seriesDetails.postValue(it)
            }
            .onError {
                _seriesDetails.postValue(null)
            }
            .execute()
    }

    /**
     * Same request pattern as loadSeriesDetails; a failure posts null to vodDetails.
     */
    fun loadVodDetails(id: String) {
        PurpleSDK.getVodDetails(id)
            .onDescriptionResponse {
                _vodDetails.postValue(it)
            }
            .onError {
                _vodDetails.postValue(null)
            }
            .execute()
    }

    /**
     * offsetIndex is used only by "All" and real-category branches; "Favorites", "Recently
     * Watched" and "Recently Added" each return their whole list in one call and ignore it. Every
     * branch writes to the same searchResults LiveData.
     */
    fun searchItems(searchText: String, streamType: PSStreamType, offsetIndex: Int, categoryId: String) {
        when (streamType) {
            PSStreamType.VOD -> {
                when (categoryId) {
                    "All" -> {
                        PurpleSDK.getDb().vod().searchAndSortPage(
                            pageSize,
                            PageOffsetCalculator.offsetForPage(offsetIndex),
                            searchText,
                        ) {
                            _searchResults.postValue(it)
                        }
                    }
                    "Favorites" -> {
                        // Favorites are filtered by searchText and returned in one list, with no
                        // paging.
                        PurpleSDK.getDb().vod().searchAndSortByFavorite(searchText, PSSortOption.DEFAULT, false) {
                            _searchResults.postValue(it)
                        }
                    }
                    "Recently Watched" -> {
                        PurpleSDK.getDb().history().getAllHistory {
                            // Keeps movie entries only, newest first, at most recentLimit; orEmpty
                            // turns a null history into an empty list, so an empty result is still
                            // posted.
                            val vodHistory = it?.filter { history ->
                                history.contentType == PSContentType.MOVIE.type
                            }
                                ?.sortedWith(MovieHistoryRecencyComparator)
                                ?.take(recentLimit)
                                .orEmpty()
                            // Resolve every history entry to its movie in parallel, dropping missing ones
                            viewModelScope.launch {
                                // coroutineScope waits for every async lookup. awaitAll keeps the
                                // input order, so the newest-first order survives. Entries with a
                                // null contentId or no matching movie become null and are dropped:
                                // with three entries and the middle one missing, two movies are
                                // posted in their original order. If any lookup throws, the others
                                // are cancelled and nothing is posted.
                                val movieHistory = coroutineScope {
                                    vodHistory.map { history ->
                                        async { history.contentId?.let { id -> fetchVodById(id) } }
                                    }.awaitAll().filterNotNull()
                                }
                                _searchResults.postValue(movieHistory)
                            }
                        }
                    }
                    "Recently Added" -> {
                        // The recently added query applies both the recentLimit cap and
                        // searchText.
                        PurpleSDK.getDb().vod().getRecentlyAdded(recentLimit, searchText) {
                            _searchResults.postValue(it)
                        }
                    }
                    else -> {
                        PurpleSDK.getDb().vod().searchAndSortByCategoryPage(
                            categoryId,
                            pageSize,
                            PageOffsetCalculator.offsetForPage(offsetIndex),
                            searchText,
                        ) {
                            _searchResults.postValue(it)
                        }
                    }
                }
            }
            PSStreamType.SERIES -> {
                when (categoryId) {
                    "All" -> {
                        PurpleSDK.getDb().series().searchAndSortPage(
                            pageSize,
                            PageOffsetCalculator.offsetForPage(offsetIndex),
                            searchText,
                        ) {
                            _searchResults.postValue(it)
                        }
                    }
                    "Favorites" -> {
                        PurpleSDK.getDb().series().searchAndSortByFavorite(searchText, PSSortOption.DEFAULT, false) {
                            _searchResults.postValue(it)
                        }
                    }
                    "Recently Watched" -> {
                        PurpleSDK.getDb().history().getAllHistory {
                            // Same filtering, ordering and cap as the VOD branch, applied to
                            // series entries.
                            val seriesHistory = it?.filter { history ->
                                history.contentType == PSContentType.SERIES.type
                            }
                                ?.sortedWith(SeriesHistoryRecencyComparator)
                                ?.take(recentLimit)
                                .orEmpty()
                            // Resolve every history entry to its series in parallel, keeping one entry per series
                            viewModelScope.launch {
                                // The series are resolved in parallel with the same ordering and
                                // null-dropping rules as the movie lookups.
                                val seriesHistoryList = coroutineScope {
                                    seriesHistory.map { history ->
                                        async { history.contentId?.let { id -> fetchSeriesById(id) } }
                                    }.awaitAll().filterNotNull()
                                }
                                // distinctBy keeps the first occurrence of each seriesId, which is
                                // the most recently watched one because the list is newest first;
                                // entries A at 300, B at 200 and A at 100 collapse to [A, B].
                                _searchResults.postValue(seriesHistoryList.distinctBy { series -> series.seriesId })
                            }
                        }
                    }
                    "Recently Added" -> {
                        PurpleSDK.getDb().series().getRecentlyAdded(recentLimit, searchText) {
                            _searchResults.postValue(it)
                        }
                    }
                    else -> {
                        PurpleSDK.getDb().series().searchAndSortByCategoryPage(
                            categoryId,
                            pageSize,
                            PageOffsetCalculator.offsetForPage(offsetIndex),
                            searchText,
                        ) {
                            _searchResults.postValue(it)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Turns the database callback into a suspending call: the coroutine suspends until the
     * callback delivers the series, or null, which becomes the return value.
     */
    private suspend fun fetchSeriesById(id: String): Series? = suspendCancellableCoroutine { continuation ->
        PurpleSDK.getDb().series().getSeriesBySeriesId(id) {
            continuation.resume(it)
        }
    }

    /**
     * Looks the movie up by stream id, so a history entry's contentId is used as the movie's
     * stream id; the callback's result, possibly null, is returned.
     */
    private suspend fun fetchVodById(id: String): Vod? = suspendCancellableCoroutine { continuation ->
        PurpleSDK.getDb().vod().getMovieByStreamId(id) {
            continuation.resume(it)
        }
    }
}

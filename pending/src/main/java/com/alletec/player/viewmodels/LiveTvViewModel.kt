/*
 * Feeds the live TV screen with categories, channel lists, channel counts, search results and
 * catchup schedules, each through its own LiveData that the UI observes. Every loader builds a
 * request from getDbRequest() or PurpleSDK and writes the callback's result into a private
 * MutableLiveData, which is exposed read-only through a getter. Channel loading and channel
 * counting branch on the same category strings: "All", "Favorites" and "Recently Added" get their
 * own queries, and any other string is passed on as a category id. Whether channels and search
 * results come whole or page by page depends on appConfig.isPagingDisabled(), which is checked on
 * every call.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkrequest.requests.PSDbRequest
import com.alletec.player.extensions.PageOffsetCalculator
import com.alletec.player.utils_base.BaseAppViewModel

class LiveTvViewModel : BaseAppViewModel() {

    /**
     * Rows asked for per page when paging is on, paired with the offset that PageOffsetCalculator
     * returns for the page number.
     */
    private val PAGE_SIZE = 300
    /**
     * Cap on the Recently Added query, and also the value reported as that category's count, so
     * the list and the count use the same bound.
     */
    private val recentlyAddedLimit = 50

    /**
     * Each pair holds a String key and its list of shows, kept in the order the SDK returns them.
     */
    private val mutableCatchupShows = MutableLiveData<List<Pair<String, ArrayList<CatchupShowModel>>>>()
    val catchupShows: LiveData<List<Pair<String, ArrayList<CatchupShowModel>>>> get() = mutableCatchupShows

    private val mutableCategories = MutableLiveData<List<BaseModel>>()
    val categories: LiveData<List<BaseModel>> get() = mutableCategories

    /**
     * Every branch of loadChannelCount writes here, so it holds the count from whichever callback
     * ran last.
     */
    private val mutableAllCount = MutableLiveData<Long>()
    val allCount: LiveData<Long> get() = mutableAllCount

    private val mutableChannelPage = MutableLiveData<List<BaseModel>>()
    val channelPage: LiveData<List<BaseModel>> get() = mutableChannelPage

    /**
     * Kept apart from allCount so that a search total does not overwrite the category count
     * already on screen.
     */
    private val mutableSearchCount = MutableLiveData<Long>()
    val searchCount: LiveData<Long> get() = mutableSearchCount

    private val mutableSearchResults = MutableLiveData<List<BaseModel>>()
    val searchResults: LiveData<List<BaseModel>> get() = mutableSearchResults

    fun loadCategories() {
        getDbRequest().category().searchSortLiveChannelCategory(
            autoFetchAsFlow = true
        ) { categories ->
            mutableCategories.value = categories
        }
    }

    /**
     * On error the LiveData gets an empty list, so observers receive a value on either outcome and
     * can clear an old schedule.
     */
    fun loadCatchupShows(streamId: String) {
        PurpleSDK.getCatchup(streamId).onCatchupResponse {
            mutableCatchupShows.value = it
        }.onError {
            mutableCatchupShows.value = emptyList()
        }.execute()
    }

    /**
     * The category string is matched literally, so a real category whose id equals one of the
     * three labels would take the special branch.
     */
    fun loadChannelCount(categoryId: String) {
        when (categoryId) {
            "All" -> {
                getDbRequest().liveTv().searchAndSortCount(
                    autoFetchAsFlow = true
                ) { count ->
                    mutableAllCount.value = count
                }
            }

            "Favorites" -> {
                getDbRequest().liveTv().searchAndSortByFavoriteCount(
                    autoFetchAsFlow = true
                ) { count ->
                    mutableAllCount.value = count
                }
            }

            "Recently Added" -> {
                // No query is made here: the value is set at once to the fixed limit, e.g. 50,
                // whatever the number of channels the list query later returns.
                mutableAllCount.value = recentlyAddedLimit.toLong()
            }

            else -> {
                getDbRequest().liveTv().searchAndSortByCategoryCount(
                    categoryId,
                    autoFetchAsFlow = true
                ) { count ->
                    mutableAllCount.value = count
                }
            }
        }
    }

    /**
     * All results go to channelPage, so a later call replaces what an earlier one posted.
     */
    fun loadChannels(categoryId: String, loadPage: Int) {
        if (appConfig.isPagingDisabled()) {
            when (categoryId) {
                "All" -> {
                    getDbRequest().liveTv().searchAndSort(
                        autoFetchAsFlow = true
                    ) { channels ->
                        mutableChannelPage.value = channels
                    }
                }

                "Favorites" -> {
                    getDbRequest().liveTv().searchAndSortByFavorite(
                        autoFetchAsFlow = true
                    ) { channels ->
                        mutableChannelPage.value = channels
                    }
                }

                "Recently Added" -> {
                    getDbRequest().liveTv().getRecentlyAdded(
                        recentlyAddedLimit,
                        null,
                        autoFetchAsFlow = true
                    ) { channels ->
                        mutableChannelPage.value = channels
                    }
                }

                else -> {
                    getDbRequest().liveTv().searchAndSortByCategory(
                        categoryId,
                        autoFetchAsFlow = true
                    ) { channels ->
                        mutableChannelPage.value = channels
                    }
                }
            }
        } else {
            // With paging on, only All and plain category ids fetch PAGE_SIZE rows from the page's
            // offset; Favorites and Recently Added make the same calls as the unpaged branch, so
            // loadPage has no effect for them.
            when (categoryId) {
                "All" -> {
                    getDbRequest().liveTv().searchAndSortPage(
                        PAGE_SIZE,
                        PageOffsetCalculator.offsetForPage(loadPage),
                        autoFetchAsFlow = true
                    ) { channels ->
                        mutableChannelPage.value = channels
                    }
                }

                "Favorites" -> {
                    getDbRequest().liveTv().searchAndSortByFavorite(
                        autoFetchAsFlow = true
                    ) { channels ->
                        mutableChannelPage.value = channels
                    }
                }

                "Recently Added" -> {
                    getDbRequest().liveTv().getRecentlyAdded(
                        recentlyAddedLimit,
                        null,
                        autoFetchAsFlow = true
                    ) { channels ->
                        mutableChannelPage.value = channels
                    }
                }

                else -> {
                    getDbRequest().liveTv().searchAndSortByCategoryPage(
                        categoryId,
                        PAGE_SIZE,
                        PageOffsetCalculator.offsetForPage(loadPage),
                        autoFetchAsFlow = true
                    ) { channels ->
                        mutableChannelPage.value = channels
                    }
                }
            }
        }
    }

    /**
     * The database handle is fetched from PurpleSDK on each call, and every loader chains liveTv()
     * or category() off it.
     */
    fun getDbRequest(): PSDbRequest = PurpleSDK.getDb()

    /**
     * Uses the same paging switch as loadChannels, with searchText added as the filter, and posts
     * to searchResults instead of channelPage.
     */
    fun searchChannels(searchText: String, loadPage: Int) {
        if (appConfig.isPagingDisabled()) {
            getDbRequest().liveTv().searchAndSort(
                searchText,
                autoFetchAsFlow = true
            ) { channels ->
                mutableSearchResults.value = channels
            }
        } else {
            getDbRequest().liveTv().searchAndSortPage(
                PAGE_SIZE,
                PageOffsetCalculator.offsetForPage(loadPage),
                searchText,
                autoFetchAsFlow = true
            ) { channels ->
                mutableSearchResults.value = channels
            }
        }
    }

    /**
     * Counts all matches without paging; the total goes to searchCount, so the category count in
     * allCount is left alone.
     */
    fun searchChannelCount(searchText: String) {
        getDbRequest().liveTv().searchAndSortCount(
            searchText,
            autoFetchAsFlow = true
        ) { total ->
            mutableSearchCount.value = total
        }
    }

}

/*
 * Shows a browsable list of movies or series for one category at a time, next to a detail panel
 * for the chosen item and, for series, rows of seasons and episodes. onCreate reads the stream
 * type from the intent and asks ShowDetailsViewModel for categories. The category observers put
 * the All, Favorites, optional Recently Watched and Recently Added entries in front and call
 * loadItem, which picks a category and posts resetSearch. The count observers set totalPages at
 * 300 items a page and request pages through searchItems, which setupVodList installs or appends.
 * Selection, paging and lock flags are plain fields shared by the scroll listener, key handler,
 * dialogs and observers, and both Handlers post to the main looper.
 */
package com.alletec.player.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.R
import com.example.alletec.databinding.ScreenBinding2
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdkmodels.models.Vod
import com.dorvobex.purplesdk.sdknums.PSContentType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.adapters.EpisodeAdapter
import com.alletec.player.adapters.SeasonAdapter
import com.alletec.player.dialogs.ChannelPickerDialog
import com.alletec.player.dialogs.ParentalPinDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.initHorizontalGrid
import com.alletec.player.extensions.initVerticalGrid
import com.alletec.player.extensions.scaleHeight
import com.alletec.player.extensions.scaleWidth
import com.alletec.player.extensions.setScaledHeight
import com.alletec.player.extensions.setScaledTextSize
import com.alletec.player.extensions.setScaledTopMargin
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.extensions.startPlayer
import com.alletec.player.extensions.startSeriesDetail
import com.alletec.player.extensions.toCategoryText
import com.alletec.player.extensions.toDisplayText
import com.alletec.player.extensions.toDurationText
import com.alletec.player.extensions.toGenreText
import com.alletec.player.extensions.toRatingText
import com.alletec.player.models.CustomModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ShowDetailsViewModel
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.ceil

/**
 * Implements the click and focus listener interfaces itself, so setClickListeners can pass this to
 * every button, and onClick tells the buttons apart by comparing view references.
 */
class ShowDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener {
    private lateinit var binding: ScreenBinding2

    /**
     * Resolved lazily by Koin's viewModel delegate, so it is created on first use in onCreate and
     * outlives configuration changes like any ViewModel.
     */
    val viewModel: ShowDetailsViewModel by viewModel()

    /**
     * Subscription to the session's parental-behaviour stream; finish and onDestroy both dispose
     * it and set it to null, so the second of those calls finds nothing to dispose.
     */
    private var parentalDisposable: Disposable? = null
    private var channelAdapter: ChannelListAdapter? = null
    private var seasonAdapter: SeasonAdapter? = null
    private var episodeAdapter: EpisodeAdapter? = null
    private var streamType = PSStreamType.VOD
    private var trailerUrl: String? = null
    private var mediaInfo: MediaInfoModel? = null
    /**
     * Mirror of the rows shown in the channel list: replaced by a first page, appended by later
     * pages, and written in place by toggleFavorite at the adapter's selectedIndex, so its indices
     * must match the adapter's items.
     */
    var originalItems: ArrayList<BaseModel>? = null
    /**
     * Holds either a real category id or one of the literal titles All, Favorites, Recently
     * Watched or Recently Added; every count and search request receives it unchanged, and
     * updateEmptyState and onChannelClicked compare it against those literals.
     */
    private var selectedCategory = ""
    /**
     * Index into listItems of the current category; it is -1 before the first loadItem, which
     * steps it to 0 when moving forward.
     */
    private var selectedIndex = -1
    /**
     * Scroll metrics recomputed on each onScrolled; previousTotal is the item count seen when the
     * last page arrived and gates the next page request.
     */
    private var firstVisibleIndex = 0
    private var visibleCount = 0
    private var totalCount = 0
    private var previousTotal = 0
    /**
     * True while a page is awaited; the scroll listener clears it only once itemCount grows past
     * previousTotal and sets it again when it requests a page.
     */
    private var initialLoad = true
    /**
     * Set when the scroll listener requests another page; setupVodList reads it to decide between
     * appending to the list and replacing it.
     */
    private var isPaging = false
    /**
     * Set by the parental observer before it reloads categories; loadItem then keeps the current
     * category, skips the PIN prompt and posts resetSearch with no delay, and clears the flag
     * afterwards.
     */
    private var suppressLoad = false
    private var loadedCount = 0
    /**
     * totalPages is ceil(count / 300); pageNumber starts at 1 and setupVodList increments it after
     * every non-empty page, so the scroll listener stops requesting once pageNumber exceeds
     * totalPages.
     */
    private var totalPages = 0
    private var pageNumber = 1
    private var listItems: ArrayList<BaseModel>? = null
    /**
     * Only selects payload 500 rather than 600 for the first row notification in
     * resetSelectionAfterLoad.
     */
    private var firstLoad = true
    /**
     * Updated by the grids' child-selected listeners; onKeyDown treats a value below 1 as the
     * first row or column of that grid.
     */
    private var channelPosition = -1
    private var episodePosition = -1
    private var seasonPosition = -1
    /**
     * Short-lived flag: loadItem and onChannelClicked set it from an item's lock field and set it
     * back to false before they return.
     */
    private var locked = false
    /**
     * Plot text from the last vodDetails result; Watch Now passes it as the last PlayerModel
     * argument when starting a movie.
     */
    private var mediaSource: String? = null
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Item whose details are shown; bindDetail, loadDetails, Watch Now, toggleFavorite and
     * onEpisodeClicked all read it, and a click on the same item is ignored.
     */
    private var selectedItem: BaseModel? = null
    private var searchQuery = ""
    /**
     * Keeping each Runnable in a field lets removeCallbacks cancel a pending post before
     * reposting, so bursts of selections or category changes end in a single call.
     */
    private var uiHandler = Handler(Looper.getMainLooper())
    private val loadDetailsRunnable = Runnable { loadDetails() }
    private var pageHandler = Handler(Looper.getMainLooper())
    private val resetSearchRunnable = Runnable { resetSearch() }
    /**
     * When true, the first loadItem jumps to Recently Added and resetSelectionAfterLoad selects
     * lastPlayedItem; resetSelectionAfterLoad then clears it, so the jump happens once.
     */
    private var fromDashboard = false
    private var lastPlayedItem: BaseModel? = null
    /**
     * Row of the focused channel; the non-TV scroll listener uses it to estimate the first visible
     * index.
     */
    private var selectedRow = 0

    /**
     * Observers are registered before loadCategories is called, so no result can arrive
     * unobserved. streamType must be read from the extras before setupInitialUi, which picks
     * hints, titles and visibility from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ScreenBinding2.inflate(layoutInflater)
        setRootView(this.binding.root)
        // The loader stays up until a category result, page result or empty count calls
        // dismissLoader.
        showLoader()
        if (session.isTvMode()) {
            applyLayoutParams()
        }
        setupViews()
        observeParentalBehaviour()
        observeViewModel()

        // Without extras streamType stays VOD and no category request is made here.
        intent.extras?.let { extras ->
            if (extras.containsKey("isFromDashboard")) {
                fromDashboard = extras.getBoolean("isFromDashboard")
                // lastPlayedItem is replaced only when the session has a stored item; otherwise it
                // stays null.
                val lastPlayed = session.getLastPlayedItem()
                if (lastPlayed != null) {
                    lastPlayedItem = lastPlayed
                }
            }
            // getSerializable is read twice; the stored value must be a PSStreamType or the cast
            // throws ClassCastException.
            if (extras.containsKey("STREAM_TYPE") && extras.getSerializable("STREAM_TYPE") != null) {
                streamType = extras.getSerializable("STREAM_TYPE")!! as PSStreamType
                viewModel.loadCategories(streamType)
            }
        }

        setupInitialUi()
        setupSeasons()
        setClickListeners()
        setupScrollListener()
    }

    /**
     * Runs only in TV mode and turns fixed design sizes into pixels through the scale extensions.
     * It edits layoutParams in place inside onCreate, before the views are first laid out, so no
     * extra requestLayout is issued.
     */
    private fun applyLayoutParams() {
        val mainParams = binding.layoutMain.layoutParams as ViewGroup.MarginLayoutParams
        mainParams.marginStart = scaleWidth(30)
        mainParams.marginEnd = scaleWidth(25)
        mainParams.bottomMargin = scaleHeight(25)
        binding.bgHeader.setScaledHeight(100)
        binding.edtSearch.setScaledHeight(85)
        binding.edtSearch.setScaledTextSize(12)
        binding.layoutTop.setScaledTopMargin(30)

        val ll = binding.hgvEpisodes.layoutParams as ViewGroup.MarginLayoutParams
        ll.bottomMargin = scaleHeight(10)
        ll.height = scaleHeight(290)

        val rvSeasonsParams = binding.hgvSeasons.layoutParams as ViewGroup.MarginLayoutParams
        rvSeasonsParams.height = scaleHeight(90)
        rvSeasonsParams.bottomMargin = scaleHeight(10)
        rvSeasonsParams.topMargin = scaleHeight(10)
        rvSeasonsParams.marginEnd = scaleWidth(10)
        rvSeasonsParams.marginStart = scaleWidth(10)

        val leftContainerParams = binding.txtTitle.layoutParams as ViewGroup.MarginLayoutParams
        leftContainerParams.marginStart = scaleWidth(20)
        leftContainerParams.topMargin = scaleHeight(15)

        binding.btnWatchTrailerSD.setScaledTextSize(12)

        val playLp = binding.btnWatchNowSD.layoutParams as ViewGroup.MarginLayoutParams
        // Width uses scaleHeight as well, so the play button stays square at any screen ratio.
        playLp.height = scaleHeight(150)
        playLp.width = scaleHeight(150)

        val playx = scaleHeight(40)
        // Padding of 40 scaled units on each side of a 150-unit square leaves a 70-unit area for
        // the icon.
        binding.btnWatchNowSD.setPadding(playx, playx, playx, playx)

        binding.btnWatchTrailerSD.apply {
            val trailerLp = layoutParams as ViewGroup.MarginLayoutParams
            trailerLp.height = scaleHeight(110)
            trailerLp.width = scaleWidth(250)
            textSize = 12f
            trailerLp.marginStart = scaleWidth(20)
        }

        with(binding) {
            val favLp = imgFavoriteMovie.layoutParams as ViewGroup.MarginLayoutParams
            // Width again uses scaleHeight, keeping the favourite icon square like the play
            // button.
            favLp.height = scaleHeight(110)
            favLp.width = scaleHeight(110)
            favLp.marginStart = scaleWidth(20)
            val s = scaleHeight(30)
            imgFavoriteMovie.setPadding(s, s, s, s)

            txtCategoryType.setScaledTextSize(17)
        }
    }

    /**
     * For VOD it shows play, trailer and the movie favourite and hides the season and episode
     * rows. For series, TV mode shows play and trailer and hides both rows, while other modes show
     * the rows instead. Any other stream type keeps the layout defaults.
     */
    private fun setupInitialUi() {
        binding.layoutShimmer.groupShimmerView.visibility = View.VISIBLE
        binding.txtTitle.isSelected = true
        binding.txtCategoryType.isSelected = true

        when (streamType) {
            PSStreamType.VOD -> {
                binding.edtSearch.hint = getString(R.string.search_movies)
                setTitle(getString(R.string.movies))
                binding.btnWatchNowSD.visibility = View.VISIBLE
                binding.btnWatchTrailerSD.visibility = View.VISIBLE
                binding.imgFavoriteMovie.visibility = View.VISIBLE
                binding.imgFavoriteSeries.visibility = View.GONE
                binding.hgvSeasons.visibility = View.GONE
                binding.hgvEpisodes.visibility = View.GONE
            }

            PSStreamType.SERIES -> {
                binding.edtSearch.hint = getString(R.string.search_series)
                setTitle(getString(R.string.series))
                binding.btnWatchNowSD.visibility =
                    if (session.isTvMode()) View.VISIBLE else View.GONE
                binding.btnWatchTrailerSD.visibility = if (session.isTvMode()) View.VISIBLE else View.GONE
                binding.imgFavoriteMovie.visibility = View.GONE
                binding.imgFavoriteSeries.visibility = View.VISIBLE
                binding.hgvSeasons.visibility = if (!session.isTvMode()) View.VISIBLE else View.GONE
                binding.hgvEpisodes.visibility = if (session.isTvMode()) View.GONE else View.VISIBLE
            }

            else -> {}
        }
        // Editor actions from the search box go to onSearchAction, whose return value decides
        // whether the action counts as handled.
        binding.edtSearch.setOnEditorActionListener { view, actionId, event ->
            this.onSearchAction(view, actionId, event)
        }
        // Setting isSelected on a TextView is what lets marquee ellipsizing scroll its text.
        binding.layoutHeader.txtHeaderFirst.isSelected = true
        binding.layoutHeader.txtHeaderSecond.isSelected = true
        binding.layoutHeader.txtHeaderThird.isSelected = true
        binding.layoutHeader.txtHeaderFourth.isSelected = true
        binding.layoutHeader.txtHeaderFifth.isSelected = true
    }

    /**
     * All buttons share the activity as listener, and onClick identifies them by reference.
     */
    private fun setClickListeners() {
        binding.btnPreviousCategory.setOnClickListener(this)
        binding.btnNextCategory.setOnClickListener(this)
        binding.btnWatchNowSD.setOnClickListener(this)
        binding.btnWatchTrailerSD.setOnClickListener(this)
        binding.btnClearSearch.setOnClickListener(this)
        binding.txtCategoryType.setOnClickListener(this)
        binding.imgFavoriteMovie.setOnClickListener(this)
        binding.imgFavoriteSeries.setOnClickListener(this)

        binding.btnPreviousCategory.setOnFocusChangeListener(this)
        binding.btnNextCategory.setOnFocusChangeListener(this)
    }

    /**
     * Builds one of two paging listeners. The TV variant reads the real last visible position from
     * a LinearLayoutManager; the other estimates the first visible row from selectedRow. Both
     * request the next page only when no page is in flight, initialLoad is clear, the end is
     * within 250 items and pageNumber is at most totalPages.
     */
    private fun setupScrollListener() {
        scrollListener = if (session.isTvMode()) {
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // If the grid's layout manager is not a LinearLayoutManager, the as? cast
                    // yields null and this listener never pages.
                    val lm = recyclerView.layoutManager as? LinearLayoutManager
                    if (lm != null) {
                        visibleCount = lm.childCount
                        totalCount = lm.itemCount
                        firstVisibleIndex = lm.findFirstVisibleItemPosition()

                        val lastVisibleItem = lm.findLastVisibleItemPosition()

                        // initialLoad is cleared only after the adapter has grown, so the previous
                        // page must arrive before another request can fire.
                        if (initialLoad && totalCount > previousTotal) {
                            initialLoad = false
                            previousTotal = totalCount
                        }

                        // Example: with 300 items and the last visible at 60, 300 - 60 = 240 ≤
                        // 250, so page 2 is requested at once; with 600 items the request waits
                        // until the last visible position reaches 350.
                        if (!isPaging && !initialLoad && (lastVisibleItem != RecyclerView.NO_POSITION) &&
                            ((totalCount - lastVisibleItem) <= 250) && pageNumber <= totalPages
                        ) {
                            binding.progressLoad.visibility = View.VISIBLE
                            // Without a query the next page is fetched directly with searchItems;
                            // with a query the request goes through loadCounts instead.
                            if (searchQuery.isEmpty()) {
                                viewModel.searchItems("", streamType, pageNumber, selectedCategory)
                            } else {
                                viewModel.loadCounts(searchQuery, streamType, selectedCategory)
                            }
                            // Both flags block further requests until setupVodList handles the
                            // result.
                            initialLoad = true
                            isPaging = true
                        }
                    }
                }
            }
        } else {
            // Non-TV variant, which works without a LinearLayoutManager by estimating positions.
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val lm = binding.vgvChannelList.layoutManager
                    if (lm != null) {
                        visibleCount = recyclerView.childCount
                        totalCount = lm.itemCount
                        // Example: selectedRow 40 with 10 attached children gives 40 - 10 / 2 =
                        // 35; near the top the result is held at 0.
                        firstVisibleIndex = (selectedRow - (visibleCount / 2)).coerceAtLeast(0)

                        if (initialLoad && (totalCount > previousTotal)) {
                            initialLoad = false
                            previousTotal = totalCount
                        }

                        // Fires when totalCount - visibleCount ≤ firstVisibleIndex + 250; with 300
                        // items and 10 children that is 290 ≤ first + 250, true once the estimated
                        // first index reaches 40.
                        if (!isPaging && !initialLoad && ((totalCount - visibleCount) <= (firstVisibleIndex + 250))
                            && pageNumber <= totalPages
                        ) {
                            binding.progressLoad.visibility = View.VISIBLE
                            if (searchQuery.isEmpty()) {
                                viewModel.searchItems("", streamType, pageNumber, selectedCategory)
                            } else {
                                viewModel.loadCounts(searchQuery, streamType, selectedCategory)
                            }
                            initialLoad = true
                            isPaging = true
                        }
                    }
                }
            }
        }

        // Added once; setting a new adapter does not remove RecyclerView scroll listeners, so it
        // keeps working after each setChannels.
        binding.vgvChannelList.addOnScrollListener(scrollListener)
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(this) { isLoading ->
            binding.layoutShimmer.root.visibility =
                if (isLoading) View.VISIBLE else View.GONE
            binding.layoutShimmer.shimmerView.visibility =
                if (isLoading) View.VISIBLE else View.GONE
            if (isLoading) binding.layoutShimmer.shimmerView.g()
            else binding.layoutShimmer.shimmerView.h()
        }

        // Category result: keeps a fresh copy in listItems, because addCustomCategories inserts
        // into the list it finds. With neither flag set it ends in loadItem(next = true, immediate
        // = true); on the first load selectedIndex goes from -1 to 0, the All entry.
        viewModel.allCategories.observe(this) { categoryItemList2 ->
            dismissLoader()
            if (!categoryItemList2.isNullOrEmpty()) {
                this.listItems = ArrayList(categoryItemList2)
                when (this.streamType) {
                    PSStreamType.VOD -> {
                        // Inside the coroutine the three counts are fetched one after another;
                        // countHistory suspends until the history callback resumes it.
                        lifecycleScope.launch {
                            addCustomCategories(
                                viewModel.getTotalCount(PSStreamType.VOD),
                                viewModel.getFavouriteCount(PSStreamType.VOD),
                                countHistory(PSStreamType.VOD).toLong()
                            )
                        }
                    }
                    PSStreamType.SERIES -> {
                        lifecycleScope.launch {
                            addCustomCategories(
                                viewModel.getTotalCount(PSStreamType.SERIES),
                                viewModel.getFavouriteCount(PSStreamType.SERIES),
                                countHistory(PSStreamType.SERIES).toLong()
                            )
                        }
                    }
                    else -> {}
                }
            }
        }

        // skipLoad refreshes listItems and the custom entries' counts without changing the
        // selected category or reloading the list, so selectedIndex keeps pointing at the same
        // position.
        viewModel.categories.observe(this) { categoryItemList2 ->
            if (!categoryItemList2.isNullOrEmpty()) {
                this.listItems = ArrayList(categoryItemList2)
                when (this.streamType) {
                    PSStreamType.VOD -> {
                        lifecycleScope.launch {
                            addCustomCategories(
                                viewModel.getTotalCount(PSStreamType.VOD),
                                viewModel.getFavouriteCount(PSStreamType.VOD),
                                countHistory(PSStreamType.VOD).toLong(),
                                skipLoad = true
                            )
                        }
                    }
                    PSStreamType.SERIES -> {
                        lifecycleScope.launch {
                            addCustomCategories(
                                viewModel.getTotalCount(PSStreamType.SERIES),
                                viewModel.getFavouriteCount(PSStreamType.SERIES),
                                countHistory(PSStreamType.SERIES).toLong(),
                                skipLoad = true
                            )
                        }
                    }
                    else -> {}
                }
            }
        }

        // Example: 301 items gives ceil(301 / 300.0) = 2 pages, 300 gives 1. A null or zero count
        // shows the empty message and installs an empty adapter.
        viewModel.vodCount.observe(this) { vodTotal: Long? ->
            if (vodTotal != null && vodTotal > 0) {
                updateEmptyState(false)
                totalPages =
                    ceil((vodTotal / 300.0)).toInt()
                // Requests page pageNumber with an empty query in the current category.
                viewModel.searchItems("", streamType, pageNumber, selectedCategory)
            } else {
                dismissLoader()
                updateEmptyState(true)
                totalPages = 0
                setChannels(ArrayList())
            }
        }

        // Feeds the same page pipeline as search results, but an empty or null list is ignored.
        viewModel.recentItems.observe(this) { recentVodList ->
            if (!recentVodList.isNullOrEmpty()) {
                setupVodList(recentVodList)
            }
        }

        // Fills the detail panel from the fetched MediaInfoModel and hides the loading state. A
        // null result hides the panel and, for series streams, shows the no-episodes text.
        viewModel.vodDetails.observe(this) { details: MediaInfoModel? ->
            binding.progressLoadSeriesEpisode.visibility = View.GONE
            mediaInfo = details
            if (details != null) {
                viewModel._isLoading.r(false)

                trailerUrl = details.youtube_trailer
                binding.txtPlot.text =
                    details.plot.toDisplayText()
                mediaSource = details.plot
                binding.ratingBarDetails.visibility =
                    View.VISIBLE
                binding.txtReleaseDate.text =
                    details.release_date.toDisplayText()
                binding.txtGenre.text =
                    details.genre.toGenreText()
                binding.txtDuration.text =
                    details.duration.toDurationText()
                binding.layoutDetails.visibility = View.VISIBLE
                // The rating text is also parsed with toFloat for the rating bar, so toRatingText
                // must return a plain number such as 7.5.
                val rating: String =
                    details.rating.toRatingText()
                binding.txtRating.text = rating
                binding.ratingBarDetails.rating = rating.toFloat()

                val backdrop = details.backdrop_path
                // An empty URL makes the image loader fall back to the placeholder.
                imageLoader.loadUrl(binding.imgBackdrop, if (backdrop == null) "" else backdrop, R.drawable.img_placeholder)
            } else {
                if (streamType == PSStreamType.SERIES) {
                    binding.txtNoDataforSeriesEpisodes.visibility = View.VISIBLE
                }
                viewModel._isLoading.r(false)
                binding.layoutDetails.visibility = View.INVISIBLE
            }
        }

        // For series details a synthetic season named with the trailer string is inserted at index
        // 0; onSeasonSelected recognises it by that name and opens the trailer instead of
        // filtering episodes.
        viewModel.seriesDetails.observe(this) { details: MediaInfoModel? ->
            binding.progressLoadSeriesEpisode.visibility = View.GONE
            mediaInfo = details
            if (details != null) {

                details.seriesInfoModel?.seasonList?.let { seasonList ->
                    binding.txtDuration.text =
                        String.format("%d %s", seasonList.size, resources.getString(R.string.seasons))

                    // add(0, …) changes the list held inside details, so mediaInfo and any later
                    // reader also see the trailer entry first.
                    Seasons(
                        "",
                        0,
                        "",
                        resources.getString(R.string.trailer),
                        "",
                        "",
                        "",
                        ""
                    ).also { details.seriesInfoModel!!.seasonList!!.add(0, it) }

                    // submitList receives a copy, so later changes to the model's list do not
                    // reach the adapter's current list.
                    seasonAdapter?.submitList(ArrayList(details.seriesInfoModel!!.seasonList!!))
                    // After 500 ms notifySeasonChanged refreshes index 1, the first real season,
                    // behind the trailer entry.
                    binding.hgvSeasons.postDelayed({ notifySeasonChanged(details) }, 500)
                }

                binding.layoutDetails.visibility = View.VISIBLE
            } else {
                if (streamType == PSStreamType.SERIES) {
                    binding.txtNoDataforSeriesEpisodes.visibility = View.VISIBLE
                }
                viewModel._isLoading.r(false)
                binding.layoutDetails.visibility = View.INVISIBLE
            }

        }

        // Count result for a query or category reset. A count of zero or less shows the empty
        // message and an empty adapter; a positive count sets totalPages and requests page
        // pageNumber with searchQuery. A null count is ignored.
        viewModel.itemCount.observe(this) { totalItems: Long? ->
            Logger2.log("check queries >> getTotalSearchChannel Count=${totalItems}")
            if (totalItems != null) {
                if (totalItems <= 0) {
                    dismissLoader()
                    updateEmptyState(true)
                    totalPages = 0
                    setChannels(ArrayList())
                } else {
                    updateEmptyState(false)
                    totalPages = ceil((totalItems / 300.0)).toInt()
                    viewModel.searchItems(searchQuery, streamType, pageNumber, selectedCategory)
                }
            }
        }

        // Any empty result sets totalPages to 0 and installs an empty adapter; a non-empty page
        // goes to setupVodList.
        viewModel.searchResults.observe(this) { pagingData: List<BaseModel> ->
            Logger2.log("check queries >> getSearchChannelData size=${pagingData.size}")
            if (pagingData.isEmpty()) {
                updateEmptyState(true)
                totalPages = 0
                setChannels(ArrayList())
            } else setupVodList(pagingData)
        }

        // showDialog makes addCustomCategories open ChannelPickerDialog instead of loading; an
        // empty result only shows a toast.
        viewModel.filteredResults.observe(this) { categoryItemList2 ->
            dismissLoader()

            if (!categoryItemList2.isNullOrEmpty()) {
                listItems = ArrayList(categoryItemList2)

                when (streamType) {
                    PSStreamType.VOD -> {
                        lifecycleScope.launch {
                            addCustomCategories(
                                viewModel.getTotalCount(PSStreamType.VOD),
                                viewModel.getFavouriteCount(PSStreamType.VOD),
                                countHistory(PSStreamType.VOD).toLong(),
                                showDialog = true
                            )
                        }
                    }

                    PSStreamType.SERIES -> {
                        lifecycleScope.launch {
                            addCustomCategories(
                                viewModel.getTotalCount(PSStreamType.SERIES),
                                viewModel.getFavouriteCount(PSStreamType.SERIES),
                                countHistory(PSStreamType.SERIES).toLong(),
                                showDialog = true
                            )
                        }
                    }

                    else -> {}
                }
            } else {
                Toast.makeText(
                    this@ShowDetailActivity,
                    resources.getString(R.string.no_categories_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Inserts at index 0 in reverse, so the final order is All, Favorites, optional Recently
     * Watched, Recently Added, then the fetched categories. Each call inserts again into whatever
     * listItems holds, which is why callers first replace it with a fresh copy.
     */
    private fun addCustomCategories(
        total: Long,
        favourites: Long,
        recentlyWatched: Long,
        showDialog: Boolean = false,
        skipLoad: Boolean = false
    ) {
        // The Recently Added count is capped at 50: a total of 120 shows 50, a total of 30 shows
        // 30.
        listItems?.add(0, CustomModel("Recently Added", if (total > 50.0) "50" else total.toString()))
        if (session.isRecentlyWatchedEnabled()) {
            listItems?.add(0, CustomModel("Recently Watched", recentlyWatched.toString()))
        }
        listItems?.add(0, CustomModel("Favorites", favourites.toString()))
        listItems?.add(0, CustomModel("All", total.toString()))
        // The picker returns without loading; a picked entry is loaded through loadItem with its
        // index, which loadItem uses as selectedIndex without stepping.
        if (showDialog) {
            ChannelPickerDialog.Builder()
                .setItems(listItems ?: ArrayList())
                .setSelectedCategory(selectedCategory)
                .setOnItemSelected { category ->
                    showLoader()
                    loadItem(next = false, index = listItems?.indexOf(category))
                }
                .show(this)
            return
        }
        // With skipLoad the list and selection stay as they are.
        if (!skipLoad) {
            loadItem(next = true, immediate = true)
        }
    }

    /**
     * withQuery marks the locked-content case: the message becomes content_locked, which onClick
     * and the parental observer later detect by comparing the text.
     */
    private fun updateEmptyState(isEmpty: Boolean, withQuery: Boolean = false) {
        binding.txtNoDataforChannelVgv.visibility = if (isEmpty) View.VISIBLE else View.GONE

        if (withQuery) {
            binding.txtNoDataforChannelVgv.text = resources.getString(R.string.content_locked)
            return
        }

        // Favorites gets its own message; every other category gets the generic not-found text for
        // its stream type.
        if (isEmpty) {
            when (streamType) {
                PSStreamType.VOD -> {
                    if (selectedCategory == "Favorites") binding.txtNoDataforChannelVgv.text =
                        resources.getString(R.string.no_favorite_movies)
                    else binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_movies_found)
                }

                PSStreamType.SERIES -> {
                    if (selectedCategory == "Favorites") binding.txtNoDataforChannelVgv.text =
                        resources.getString(R.string.no_favorite_series)
                    else binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_series_found)
                }

                else -> {
                    resources.getString(R.string.no_data_found)
                }
            }
        }
    }

    /**
     * Builds a new adapter on every first page or empty result rather than updating the old one,
     * so its selection state starts over. Focus and click callbacks are routed to onChannelFocused
     * and onChannelClicked.
     */
    fun setChannels(items: ArrayList<BaseModel>) {
        channelAdapter = ChannelListAdapter(
            items, session.isTvMode(),
            { pos, id, item ->
                onChannelFocused(pos, id, item)
            },
            { pos, id, item ->
                onChannelClicked(pos, id, item)
            })
        binding.vgvChannelList.adapter = channelAdapter
        binding.vgvChannelList.initVerticalGrid()
        // The override stores the reported position in channelPosition, which onKeyDown and
        // startPlayer read.
        binding.vgvChannelList.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun a(
                parent: RecyclerView, child: RecyclerView.ViewHolder?,
                position: Int, subposition: Int
            ) {
                super.a(parent, child, position, subposition)
                channelPosition = position
            }
        })

        // For a non-empty list the selection is restored after 500 ms by resetSelectionAfterLoad.
        if (items.isNotEmpty()) {
            binding.vgvChannelList.postDelayed(
                { this.resetSelectionAfterLoad() },
                500
            )
        }
    }

    /**
     * Search, send, next and done actions each start a fresh search: paging is reset and a count
     * is requested for the query in the current category. Returns false in every case, so the
     * editor's default handling for the action still runs.
     */
    fun onSearchAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        Logger2.debug(
            TAG,
            "check search btnDnsCodeLoginSubmit actionId=$actionId    event=$event"
        )

        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE
        ) {
            val edt = binding.edtSearch.text.trim()
            Logger2.debug(
                TAG,
                "check search condition match text=${view?.text}    edt=$edt"
            )

            // The stored query is the view's raw text; the trimmed value above is only logged.
            searchQuery = view?.text.toString()

            resetList()
            viewModel.loadCounts(searchQuery, streamType, selectedCategory)

            return false
        }
        return false
    }

    /**
     * Target of resetSearchRunnable: reloads the current category with no query from page 1.
     */
    private fun resetSearch() {
        resetList()
        viewModel.loadCounts("", streamType, selectedCategory)
    }

    /**
     * Returns paging to the state of a fresh list: page 1, no known pages, nothing in flight, and
     * initialLoad true so the scroll listener waits for the first page to grow the adapter.
     */
    private fun resetList() {
        originalItems?.clear()
        originalItems = null

        totalPages = 0
        loadedCount = 0
        pageNumber = 1

        isPaging = false
        previousTotal = 0
        initialLoad = true
        firstVisibleIndex = 0
        visibleCount = 0
        totalCount = 0
    }

    /**
     * When the empty message currently reads content_locked, the categories are refreshed and
     * nothing else runs. Otherwise an enabled value sets suppressLoad and reloads categories, so a
     * loadItem reached from that reload keeps the current category and reloads at once without a
     * PIN prompt.
     */
    private fun observeParentalBehaviour() {
        parentalDisposable = session.getParentalBehaviourSubject().H5(1L).c6 { isEnabled: Boolean ->
            Logger2.debug(
                TAG,
                "setDisposable >> parentalBehaviourSubject ........... it=$isEnabled   streamType=$streamType"
            )
            if (binding.txtNoDataforChannelVgv.visibility == View.VISIBLE &&
                binding.txtNoDataforChannelVgv.text == resources.getString(R.string.content_locked)
            ) {
                viewModel.refreshCategories(streamType)
                return@c6
            }
            if (isEnabled) {
                suppressLoad = true
                viewModel.loadCategories(streamType)
            }
        }
    }

    /**
     * Every non-empty page advances pageNumber. While paging, the page is appended to
     * originalItems and the adapter's list and only the inserted range is notified, which keeps
     * scroll position and focus; otherwise it replaces both through setChannels. An empty list
     * only hides the progress bar and the loader.
     */
    private fun setupVodList(data: List<BaseModel>) {
        binding.progressLoad.visibility = View.GONE

        if (data.isNotEmpty()) {
            pageNumber++
            if (isPaging) {
                isPaging = false
                initialLoad = false

                originalItems?.addAll(data)

                // Example: 300 rows plus a page of 300 gives startIndex 300 and endIndex 600, so
                // range (300, 300) is inserted.
                val startIndex = channelAdapter?.items?.size ?: 0
                channelAdapter?.items?.addAll(data)
                val endIndex = channelAdapter?.items?.size ?: 0
                channelAdapter?.notifyItemRangeInserted(
                    startIndex,
                    endIndex - startIndex
                )
            } else {
                loadedCount = data.size
                originalItems = ArrayList(data)
                setChannels(ArrayList(data))
            }
        }

        dismissLoader()
    }

    /**
     * From the dashboard, finds lastPlayedItem in originalItems by uid, then scrolls to it,
     * selects it and focuses the grid; the 0 fallback applies only when originalItems is null.
     * Otherwise row 0 gets the highlight.
     */
    private fun resetSelectionAfterLoad() {
        if (fromDashboard) {
            val position = when (streamType) {
                PSStreamType.VOD ->
                    originalItems?.indexOfFirst { (it as Vod).uid == (lastPlayedItem as Vod).uid } ?: 0

                PSStreamType.SERIES ->
                    originalItems?.indexOfFirst { (it as? Series)?.uid == (lastPlayedItem as? Series)?.uid } ?: 0

                else -> 0
            }
            binding.vgvChannelList.scrollToPosition(position)
            binding.vgvChannelList.selectedPosition = position
            binding.vgvChannelList.requestFocus()
            // Clears the old highlight with payload 200, the same payload selectChannel uses for
            // the previous row.
            if (channelAdapter!!.selectedIndex != -1) {
                channelAdapter?.let { adapter ->
                    adapter.notifyItemChanged(adapter.selectedIndex, 200)
                }
            }
            // Posted, so the new highlight is applied after the scroll and selection requests
            // above have been handled; fromDashboard is cleared here, so the dashboard jump
            // happens only once.
            binding.vgvChannelList.post {
                channelAdapter!!.selectedIndex = position
                channelAdapter?.notifyItemChanged(position, 800)
                fromDashboard = false
            }
        } else {
            channelAdapter!!.selectedIndex = 0
            channelAdapter?.notifyItemChanged(0, if (firstLoad) 500 else 600)
        }
        if (firstLoad) {
            firstLoad = false
        }
    }

    /**
     * Focus binds details only when load-on-focus is enabled; otherwise a click is needed.
     * Focusing the item already shown does nothing.
     */
    private fun onChannelFocused(position: Int, id: String, item: BaseModel) {
        selectedRow = position
        if (session.isLoadOnFocusEnabled()) {
            if (selectedItem == item) return
            selectedItem = item
            bindDetail(position)
        }
    }

    /**
     * An item's own lock is checked only under the four custom categories or while the search box
     * has text; in a regular category the lock is not checked here, and loadItem prompts for a
     * locked category instead.
     */
    private fun onChannelClicked(position: Int, id: String, item: BaseModel) {
        if (selectedItem == item) return

        when (selectedCategory) {
            "Recently Watched", "All", "Favorites", "Recently Added" -> {
                if (item is Vod && item.lock) {
                    locked = true
                } else if (item is Series && item.lock) {
                    locked = true
                }
            }
        }
        if (binding.edtSearch.text?.trim().toString().isNotEmpty()) {
            if (item is Vod || item is Series) {
                if (item is Vod && item.lock) {
                    locked = true
                } else if (item is Series && item.lock) {
                    locked = true
                }
            }
        }

        // Details are bound only after the PIN is confirmed; on cancel selectedItem stays
        // unchanged, so clicking the same item again prompts again.
        if (locked && session.isParentalControlEnabled()) {
            ParentalPinDialog.Builder()
                .withConfirmListener {
                    selectedItem = item
                    bindDetail(position)
                }
                .build(this)
        } else {
            selectedItem = item
            bindDetail(position)
        }

        locked = false
    }

    /**
     * Fills the panel at once from the list item and defers the fetch of full details through
     * scheduleLoad; for movies the panel stays hidden until vodDetails arrives. For series the
     * season and episode rows are cleared so old ones are not shown while the new series loads.
     */
    fun bindDetail(position: Int) {
        when (val s = selectedItem) {
            is Vod -> {

                binding.layoutDetails.visibility = View.INVISIBLE
                viewModel._isLoading.r(true)
                // Debounced: moving through five movies within 700 ms issues one loadVodDetails,
                // for the last of them.
                scheduleLoad(s.streamId)
                binding.txtTitle.text =
                    s.name.toDisplayText()

                binding.imgFavoriteMovie.isSelected = s.favourite
                binding.imgFavoriteSeries.isSelected = s.favourite

                imageLoader.loadUrl(binding.imgPoster, s.streamIcon ?: "", R.drawable.img_placeholder)
                imageLoader.loadResource(binding.imgBackdrop, R.drawable.img_placeholder, R.drawable.img_placeholder)
            }

            is Series -> {

                trailerUrl = s.youtubeTrailer
                binding.txtTitle.text =
                    s.name.toDisplayText()

                binding.imgFavoriteMovie.isSelected = s.favourite
                binding.imgFavoriteSeries.isSelected = s.favourite

                imageLoader.loadUrl(binding.imgPoster, if (s.cover == null) "" else s.cover, R.drawable.img_placeholder)
                imageLoader.loadUrl(binding.imgBackdrop, if (s.backdrop == null) "" else s.backdrop, R.drawable.img_placeholder)

                binding.txtPlot.text =
                    s.plot.toDisplayText()

                binding.ratingBarDetails.visibility = View.VISIBLE
                val r: String = s.rating.toRatingText()
                binding.txtRating.text = r
                binding.ratingBarDetails.rating = r.toFloat()
                binding.txtReleaseDate.text =
                    s.releaseDate.toDisplayText()
                binding.txtGenre.text =
                    s.genre.toGenreText()
                binding.txtDuration.text =
                    ""

                seasonAdapter?.resetSelection()
                seasonAdapter?.submitList(ArrayList()) //  clear old seasons
                episodeAdapter?.submitList(ArrayList()) // clear old episodes

                scheduleLoad(s.seriesId)
            }
        }

        // Posted so the highlight change runs after the current layout and focus work on the grid.
        binding.vgvChannelList.post {
            selectChannel(position)
        }
    }

    /**
     * Moves the highlight by re-notifying the old index with payload 200 and the new one with 100;
     * the early return stops repeated focus or click events on the same row from rebinding it.
     */
    private fun selectChannel(position: Int) {
        channelAdapter?.let { adapter ->
            // Avoid reapplying if already selected
            if (adapter.selectedIndex == position) return

            val previousIndex = adapter.selectedIndex
            if (previousIndex != -1) {
                adapter.notifyItemChanged(previousIndex, 200) // previous unselected
            }

            adapter.selectedIndex = position
            adapter.notifyItemChanged(adapter.selectedIndex, 100) // new selected
        }
    }

        /**
         * Called from setupSeasons, so the episode adapter exists before any season can be
         * selected; taps go to onEpisodeClicked.
         */
        private fun setupEpisodes() {
            episodeAdapter = EpisodeAdapter(
                session.isTvMode()
            ) { e ->
                this.onEpisodeClicked(e)
            }

            binding.hgvEpisodes.adapter = episodeAdapter
            binding.hgvEpisodes.initHorizontalGrid()
            binding.hgvEpisodes.setOnChildViewHolderSelectedListener(
                    object : OnChildViewHolderSelectedListener() {
                        override fun a(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?, position: Int, subPosition: Int) {
                            super.a(recyclerView, viewHolder, position, subPosition)
                            episodePosition = position
                        }
                    })
        }

    /**
     * Season taps go to onSeasonSelected; the selection listener keeps seasonPosition for
     * onKeyDown.
     */
    fun setupSeasons() {
        setupEpisodes()
        seasonAdapter = SeasonAdapter(
            session.isTvMode(),
            this
        ) { s ->
            onSeasonSelected(s)
        }

        binding.hgvSeasons.adapter = seasonAdapter
        binding.hgvSeasons.initHorizontalGrid()
        binding.hgvSeasons.setOnChildViewHolderSelectedListener(
                object : OnChildViewHolderSelectedListener() {
                    override fun a(
                            recyclerView: RecyclerView,
                            viewHolder: RecyclerView.ViewHolder?,
                            position: Int,
                            subPosition: Int
                    ) {
                        super.a(recyclerView, viewHolder, position, subPosition)
                        seasonPosition = position
                    }
                }
        )
    }

    /**
     * Redirects D-pad focus at a few edges and returns the requestFocus result as the handled
     * flag; other keys, and cases whose condition fails, fall through to the default handling.
     * Example: Up while the channel grid is on row 0 moves to the search box.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (binding.vgvChannelList.hasFocus() && channelPosition < 1) {
                        return binding.edtSearch.requestFocus()
                    }
                    if (binding.hgvSeasons.hasFocus()) {
                        return binding.imgFavoriteSeries.requestFocus()
                    }
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (binding.imgFavoriteSeries.hasFocus()) {
                        return binding.hgvSeasons.requestFocus()
                    } else if (binding.layoutToolbar.btnToolbarFirst.hasFocus() ||
                        binding.layoutToolbar.btnToolbarSecond.hasFocus()
                    ) {
                        return if (binding.imgFavoriteMovie.visibility == View.VISIBLE) {
                            binding.imgFavoriteMovie.requestFocus()
                        } else {
                            binding.imgFavoriteSeries.requestFocus()
                        }
                    } else if (binding.edtSearch.hasFocus()) {
                        // from search bar go deeper in order
                        return when {
                            binding.vgvChannelList.childCount > 0 ->
                                binding.vgvChannelList.requestFocus()
                            binding.btnWatchNowSD.visibility == View.VISIBLE ->
                                binding.btnWatchNowSD.requestFocus()
                            binding.hgvSeasons.visibility == View.VISIBLE ->
                                binding.hgvSeasons.requestFocus()
                            else ->
                                binding.edtSearch.requestFocus()
                        }
                    }
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Left from the first season or episode returns focus to the channel list.
                    if (binding.hgvSeasons.hasFocus() && seasonPosition < 1) {
                        return binding.vgvChannelList.requestFocus()
                    }
                    if (binding.hgvEpisodes.hasFocus() && episodePosition < 1) {
                        return binding.vgvChannelList.requestFocus()
                    }
                }

                else -> {}
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (view != binding.btnPreviousCategory) {
            view == binding.btnNextCategory
        }
    }

    /**
     * The trailer entry is matched by its display name, so it relies on the same string resource
     * used when seriesDetails inserted it. Other seasons keep episodes whose season equals
     * season_number exactly, case included.
     */
    private fun onSeasonSelected(season: Seasons) {
        if (season.name == resources.getString(R.string.trailer)) {
            openTrailer()
        } else {
            mediaInfo?.seriesInfoModel?.let { seriesInfo ->
                val filtered = ArrayList<Episodes>()

                for (ep in seriesInfo.episodesList ?: emptyList()) {
                    if (season.season_number.equals(ep.season, ignoreCase = false)) filtered.add(ep)
                }
                for (ep2 in filtered) {
                    episodeAdapter?.submitList(filtered)
                }
            }
        }
    }

    /**
     * Cancels pending loadDetails and resetSearch posts so neither runs against a destroyed
     * activity.
     */
    override fun onDestroy() {
        uiHandler.removeCallbacks(loadDetailsRunnable)
        pageHandler.removeCallbacks(resetSearchRunnable)

        parentalDisposable?.dispose()
        parentalDisposable = null

        super.onDestroy()
    }

    /**
     * Cancels the same work as onDestroy as soon as finish is called, before destruction; since
     * the disposable is set to null, the later onDestroy has nothing left to dispose.
     */
    override fun finish() {
        super.finish()
        uiHandler.removeCallbacks(loadDetailsRunnable)
        pageHandler.removeCallbacks(resetSearchRunnable)

        parentalDisposable?.dispose()
        parentalDisposable = null
    }

    override fun onClick(view: View?) {

        when {
            // loadItem wraps around, so Previous on the first category goes to the last and Next
            // on the last goes to the first.
            view === binding.btnPreviousCategory -> loadItem(next = false)
            view === binding.btnNextCategory -> loadItem(next = true)
            // Always clears the box and the query, but reloads only when the empty message is not
            // content_locked, so clearing the search does not reload a category whose PIN was
            // cancelled.
            view === binding.btnClearSearch -> {
                binding.edtSearch.text.clear()
                searchQuery = ""

                if ((binding.txtNoDataforChannelVgv.visibility != View.VISIBLE) ||
                    (binding.txtNoDataforChannelVgv.text != resources.getString(R.string.content_locked))
                ) {
                    updateEmptyState(false)
                    resetList()
                    viewModel.loadCounts("", streamType, selectedCategory)
                }

            }

            view === binding.txtCategoryType -> {
                showLoader()
                viewModel.loadAllCategories(streamType)
            }

            // Movies play with a URL built by PurpleSDK.getMovieUrl from stream id, container and
            // mediaInfo, in the player chosen in settings; series open their own detail screen.
            // With no selection only a toast is shown.
            view === binding.btnWatchNowSD -> {
                val item = selectedItem ?: run {
                    showToastMessage(resources.getString(R.string.no_item_selected))
                    return
                }

                when (item) {
                    is Vod -> {
                        Logger2.debug(TAG, "DetailActivity onclick baseModel=$item ")

                        val vod = PlayerModel(
                            item.name,
                            PurpleSDK.getMovieUrl(item.streamId, item.containerExtension, mediaInfo),
                            item.userAgent,
                            AppPreferences.getString(
                                PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE,
                                AppConstants.getDefaultPlayer()
                            ),
                            resources.getString(R.string.movies),
                            mediaSource
                        )

                        // channelPosition is passed so the player knows the row of the item in the
                        // current list.
                        startPlayer(streamType.toString(), item, vod, item.streamId ?: "", channelPosition)
                    }

                    is Series -> startSeriesDetail(item.seriesId ?: "", item)
                }
            }


            view === binding.btnWatchTrailerSD -> {
                openTrailer()
            }

            view === binding.imgFavoriteMovie -> {
                toggleFavorite(binding.imgFavoriteMovie.isSelected)
            }

            view === binding.imgFavoriteSeries -> {
                toggleFavorite(binding.imgFavoriteSeries.isSelected)
            }
        }
    }

    /**
     * checked is the tapped icon's current state, so the new state is !checked, and both icons
     * flip together. The item is written back into originalItems at the adapter's selectedIndex,
     * that row is redrawn with payload 700, and the change is sent through PurpleSDK with the
     * response ignored. It returns silently when no list is loaded and shows a toast when there is
     * no selection or adapter.
     */
    private fun toggleFavorite(checked: Boolean) {

        if (originalItems == null) {
            return
        }
        val item = selectedItem
        if (item != null) {
            binding.imgFavoriteMovie.isSelected = !checked
            binding.imgFavoriteSeries.isSelected = !checked
            // onNext is called before the item's favourite field is flipped below.
            session.getFavouriteSubject().onNext(item)

            val adapter = channelAdapter
            if (adapter != null) {
                when (item) {

                    is Vod -> {
                        item.favourite = !checked

                        originalItems!![adapter.selectedIndex] = item
                        channelAdapter?.notifyItemChanged(adapter.selectedIndex, 700)
                        PurpleSDK.updateFavourite().setRequiredParams(
                            PSContentType.MOVIE,
                            item.streamId ?: "",
                            !checked
                        ).onSuccessResponse { _, _ ->
                        }.execute()
                    }

                    is Series -> {
                        item.favourite = !checked
                        originalItems!![adapter.selectedIndex] = item
                        channelAdapter?.notifyItemChanged(adapter.selectedIndex, 700)
                        PurpleSDK.updateFavourite().setRequiredParams(
                            PSContentType.SERIES,
                            item.seriesId ?: "",
                            !checked
                        ).onSuccessResponse { _, _ ->
                        }.execute()
                    }
                }
                return
            }
        }
        showToastMessage(getString(R.string.no_item_selected))
    }

    /**
     * Turns the callback-based history query into a suspend function; suspendCoroutine allows
     * exactly one resume, so the callback must fire once. A null history, a missing list or a
     * stream type other than VOD and SERIES counts as 0.
     */
    suspend fun countHistory(type: PSStreamType): Int {

        return suspendCoroutine { cont ->
            PurpleSDK.getDb().history().getAllHistory { history ->
                cont.resume(
                    when (type) {
                        PSStreamType.VOD -> {
                            history?.moviesList?.size ?: 0
                        }

                        PSStreamType.SERIES -> {
                            history?.seriesList?.size ?: 0
                        }

                        else -> {
                            0
                        }
                    }
                )
            }
        }
    }

    /**
     * Runs from the debounced runnable and reads selectedItem when it runs, so it fetches the
     * latest selection rather than the one that scheduled it. The branch follows streamType, and
     * an item of the other type yields an empty id.
     */
    private fun loadDetails() {
        binding.txtNoDataforSeriesEpisodes.visibility = View.GONE

        if (streamType == PSStreamType.VOD) {
            var id = ""

            if (selectedItem is Vod)
                id = (selectedItem as Vod).streamId ?: ""

            viewModel.loadVodDetails(id)

        } else {
            binding.progressLoadSeriesEpisode.visibility = View.VISIBLE
            var seriesId = ""

            if (selectedItem is Series)
                seriesId = (selectedItem as Series).seriesId ?: ""

            viewModel.loadSeriesDetails(seriesId)
        }
    }

    /**
     * Treats null, empty or the literal text null as no trailer. Otherwise it opens a watch URL
     * built from trailerUrl in the first installed package from AppConstants.getYoutubePackages;
     * with none installed, or if no activity accepts the intent, it shows a toast.
     */
    fun openTrailer() {
        if (!trailerUrl.isNullOrEmpty() && !trailerUrl.equals("null", ignoreCase = true)) {
            var selected: String? = null
            val packageList = AppConstants.getYoutubePackages()
            for (s in packageList) {
                if (isPackageInstalled(s)) {
                    selected = s
                    break
                }
            }

            if (selected != null) {

                // Try to open in YouTube app
                val appIntent = Intent(Intent.ACTION_VIEW)
                appIntent.setPackage(selected)
                appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                appIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                appIntent.data = Uri.parse("https://www.youtube.com/watch?v=$trailerUrl")
                try {
                    startActivity(appIntent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        this,
                        R.string.no_app_to_play_trailer,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    this,
                    R.string.no_app_to_play_trailer,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                this,
                R.string.trailer_not_available,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package the app cannot see, which is
     * reported as not installed.
     */
    fun isPackageInstalled(packageName: String): Boolean {
        val pm = this.packageManager
        try {
            pm.getPackageInfo(
                packageName,
                PackageManager.GET_ACTIVITIES
            )
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }


    /**
     * Picks the category to show and starts loading it. An index selects an entry directly, the
     * dashboard case selects Recently Added, and otherwise next steps selectedIndex with
     * wrap-around; with suppressLoad set the selection is left as it is. A locked category with
     * parental control on asks for a PIN; otherwise resetSearch is posted.
     */
    private fun loadItem(
            next: Boolean,
            immediate: Boolean = false,
            index: Int? = null
    ) {
        // Does nothing while locked is set.
        if (locked) return

        // Leaving the search box and query empty means the new category loads unfiltered.
        binding.edtSearch.text.clear()
        searchQuery = ""

        val rawList = listItems?: return

        if (!suppressLoad) {
            if (index != null) {
                selectedIndex = index
            } else if (!fromDashboard) {
                when {
                    // Wrap-around example with 10 entries: next from 9 sets -1 and then 0,
                    // previous from 0 sets 10 and then 9.
                    next && (selectedIndex >= rawList.size - 1) -> selectedIndex = -1
                    !next && (selectedIndex == 0) -> selectedIndex = rawList.size
                }
                selectedIndex = if (next) selectedIndex + 1 else selectedIndex - 1
            }

            // Overrides any stepping with the position of the Recently Added entry that
            // addCustomCategories inserts.
            if (fromDashboard) {
                var foundIndex = -1
                for ((idx, baseModel) in rawList.withIndex()) {
                    if (baseModel is CustomModel && baseModel.title?.equals("Recently Added") == true) {
                        foundIndex = idx
                        break

                    }
                }
                selectedIndex = foundIndex
            }

            // Vod and Series entries carry their category's name, id and lock: the lock decides
            // the PIN prompt and categoryId becomes selectedCategory. A CustomModel uses its title
            // as selectedCategory.
            when (val currentItem = rawList[selectedIndex] ) {
                is Vod -> {
                    locked = currentItem.lock
                    // A locked category cancels any pending resetSearch, so the reload of an
                    // earlier category cannot run behind the PIN dialog.
                    if (locked) pageHandler.removeCallbacks(resetSearchRunnable)

                    binding.txtCategoryType.text =
                        currentItem.categoryName.toCategoryText()
                    selectedCategory = currentItem.categoryId ?: ""

                }

                is Series -> {
                    locked = currentItem.lock
                    if (locked) pageHandler.removeCallbacks(resetSearchRunnable)

                    binding.txtCategoryType.text =
                        currentItem.categoryName.toCategoryText()
                    selectedCategory = currentItem.categoryId ?: ""
                }

                is CustomModel -> {
                    selectedCategory = currentItem.title ?: ""
                    binding.txtCategoryType.text = when (currentItem.title) {
                        "All" -> resources.getString(R.string.all)
                        "Recently Watched" -> resources.getString(R.string.recently_watched)
                        "Recently Added" -> resources.getString(R.string.recently_added)
                        "Favorites" -> resources.getString(R.string.favorites)
                        else -> "Uncategorized"
                    }
                }
            }
        }
        // A category chosen from the picker dialog is not treated as locked here.
        if (index != null) locked = false

        // resetList runs before the dialog, so paging state is already cleared whichever way the
        // user answers. Cancel shows content_locked with an empty list; confirm reloads with no
        // delay.
        if (locked && !suppressLoad && session.isParentalControlEnabled()) {
            resetList()
            ParentalPinDialog.Builder()
                .withCancelListener {
                    updateEmptyState(true, true)
                    setChannels(ArrayList())
                }
                .withConfirmListener {
                    pageHandler.removeCallbacks(resetSearchRunnable)
                    pageHandler.postDelayed(
                        resetSearchRunnable,
                        0
                    )
                }
                .build(this)
        } else {
            // Previous and Next wait 500 ms, so repeated presses end in one load; initial loads
            // and parental reloads run at once.
            pageHandler.removeCallbacks(resetSearchRunnable)
            pageHandler.postDelayed(
                resetSearchRunnable,
                if (immediate || suppressLoad) 0 else 500
            )
            suppressLoad = false
        }

        locked = false
    }

    /**
     * id only gates the call, since loadDetails reads selectedItem itself. Reposting cancels any
     * pending run, so only a selection held for 700 ms leads to a fetch.
     */
    fun scheduleLoad(id: String?) {
        if (id != null) {
            uiHandler.removeCallbacks(loadDetailsRunnable)
            uiHandler.postDelayed(loadDetailsRunnable, 700)
        }
    }

    /**
     * Index 1 is the first real season because index 0 is the trailer entry; a list of size 1
     * holds only the trailer, so nothing is refreshed.
     */
    private fun notifySeasonChanged(item: MediaInfoModel) {
        // Highlight the first season
        if (seasonAdapter != null) {
            if (item.seriesInfoModel!!.seasonList!!.size > 1) {
                seasonAdapter!!.notifyItemChanged(1, 100)
            }
        }
    }

    /**
     * The episode's position comes from the full episode list, not the season's filtered list, and
     * the session gets mediaInfo and a copy of all episodes before the player starts. selectedItem
     * must be a Series here or the casts throw ClassCastException.
     */
    private fun onEpisodeClicked(episode: Episodes) {
        Logger2.debug(TAG, "SeriesDetailsActivity onclick episode= $episode ")
        val episodePosition = mediaInfo?.seriesInfoModel?.episodesList?.indexOf(episode)
        val playerModel = PlayerModel(
            episode.title,
            PurpleSDK.getSeriesEpisodeUrl(episode.id, episode.container_extension, episode),
            (selectedItem as Series).userAgent,
            AppPreferences.getString(
                PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES,
                AppConstants.getDefaultPlayer()
            ),
            resources.getString(R.string.series),
            (selectedItem as Series).plot
        )

        session.setMediaInfo(mediaInfo)
        session.setEpisodeList(ArrayList(mediaInfo?.seriesInfoModel?.episodesList!!))

        startPlayer(
            "seriesseasons",
            selectedItem,
            playerModel,
            episode.id ?: "",
            episodePosition ?: 0
        )
    }
}

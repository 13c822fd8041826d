/*
 * Shows a catch-up browser with three parts: a category list, a paged channel list for the chosen
 * category or search text, and the dates and shows that can be replayed for a chosen live channel.
 * Categories come from the view model, and three CustomModel entries built from database counts
 * are put in front of them. Selecting a category schedules runReload, which resets the paging
 * fields and asks for a count; the count observers turn it into totalPages at 300 items per page
 * and then request page currentPage. Pages go through appendCatchupPage, which either replaces the
 * channel adapter or appends to it. Picking a live channel requests its shows after 700 ms, the
 * shows' date groups fill categoriesGrid, a date fills channelsGrid, and a show resolves a URL and
 * opens a player. A parental PIN dialog can gate locked entries, and onKeyDown moves focus between
 * the grids.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView

import com.example.alletec.R
import com.example.alletec.databinding.FragmentSearchBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.CatchupDateAdapter
import com.alletec.player.adapters.CatchupShowAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.dialogs.ChannelPickerDialog
import com.alletec.player.dialogs.ParentalPinDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.setupVerticalGrid
import com.alletec.player.extensions.startPlayer
import com.alletec.player.extensions.playVideoExternal
import com.alletec.player.extensions.valueOrEmpty
import com.alletec.player.extensions.scaleHeight
import com.alletec.player.extensions.scaleWidth
import com.alletec.player.extensions.setViewHeight
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.setEndMarginDp
import com.alletec.player.extensions.setStartMarginDp
import com.alletec.player.models.CustomModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.LiveTvViewModel

import io.reactivex.rxjava3.disposables.Disposable

import kotlin.math.ceil

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Listens for clicks itself so the four header views registered in setupClickListeners share one
 * onClick, which chooses a branch by view identity.
 */
class CatchupDetailActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: FragmentSearchBinding
    private val viewModel: LiveTvViewModel by viewModel()
    /**
     * Holds the parental-lock subscription made in observeParentalLock; finish and onDestroy both
     * dispose it and set it to null so the second call does nothing.
     */
    private var disposable: Disposable? = null
    /**
     * Loaded categories plus the three CustomModel entries inserted at index 0; selectedIndex and
     * the picker dialog both index into this list.
     */
    private var categoryItems: ArrayList<BaseModel>? = null

    private var showAdapter: CatchupShowAdapter? = null
    private var dateAdapter: CatchupDateAdapter? = null
    private var channelAdapter: ChannelListAdapter? = null

    /**
     * Last channel passed to playChannel; onChannelClick ignores a click on this same item, and
     * clearAndShowLoading casts it to LiveChannel to read its streamId.
     */
    private var selectedChannel: BaseModel? = null
    /**
     * Set only when the intent carries isFromDashboard and the session has a dashboard channel;
     * scrollToSelectedChannel matches rows against its uid.
     */
    private var dashboardChannel: BaseModel? = null

    /**
     * One-based page number sent with every page request; appendCatchupPage increments it after
     * each non-empty page, and resetState sets it back to 1.
     */
    private var currentPage = 1
    /**
     * Page count derived from a total at 300 items per page; the scroll listener keeps requesting
     * pages while currentPage <= totalPages.
     */
    private var totalPages = 0
    /**
     * Scroll-listener gate; it stays true until a scroll sees more rows than lastTotalItemCount,
     * so no page is requested before the first page has been laid out.
     */
    private var isFirstPage = true
    private var isInitialLoad = true
    /**
     * Index into categoryItems; it starts at -1 so the first forward step in selectCategory lands
     * on 0.
     */
    private var selectedIndex = -1
    private var firstVisibleIndex = 0
    private var selectedChannelIndex = -1
    /**
     * Row of moviesGrid that currently has selection, recorded by the listener set in showChannels
     * and read by the DPAD_UP handling.
     */
    private var focusedRowIndex = -1
    private var dateFocusPosition = -1
    private var descFocusPosition = -1

    private var lastPageSize = 0
    /**
     * True between a scroll-triggered page request and its arrival; appendCatchupPage checks it to
     * choose between appending and replacing the list.
     */
    private var isLoadingMore = false
    private var lastTotalItemCount = 0

    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var isFromDashboard = false
    private var pendingPinCheck = false
    private var allChannels: ArrayList<BaseModel> = ArrayList()
    private var categoryName = ""
    private var searchQuery = ""

    private var mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs clearAndShowLoading; playChannel removes and reposts it, so several quick channel picks
     * lead to one show request.
     */
    private val delayedPlayRunnable = Runnable { clearAndShowLoading() }

    /**
     * Date groups from the last catchupShows result, kept so onDateSelected can look up the shows
     * for a date without a new request.
     */
    private var dateGroups: List<Pair<String, ArrayList<CatchupShowModel>>> = emptyList()
    /**
     * Set when a parental-lock change reloads the categories; selectCategory then keeps
     * selectedIndex, skips the PIN prompt and runs the reload with no delay.
     */
    private var isReloading = false
    private var searchHandler = Handler(Looper.getMainLooper())
    private val reloadRunnable = Runnable { runReload() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentSearchBinding.inflate(layoutInflater)
        val mainLayout = binding.root

        addLayoutView(mainLayout)

        // Runs before the category request so isFromDashboard and dashboardChannel are in place
        // when selectCategory and scrollToSelectedChannel read them.
        readIntentExtras()
        if (session.isTvMode()) adjustLayoutMargins()
        setupViews()
        setupClickListeners()
        setupSearchView()
        // Adapters are created before observers are attached, so callbacks that touch dateAdapter
        // or showAdapter find them.
        setupAdapters()
        observeParentalLock()
        observeViewModel()
        if (!session.isTvMode())
            // Page-by-scroll loading is attached only outside TV mode.
            setupScrollListener()
        // Categories are requested only when the current connection has a non-zero uid; otherwise
        // the loading animation set in setupSearchView stays visible.
        if (session.currentConnection().uid != 0L) {
            viewModel.loadCategories()
        }
    }

    private fun setupSearchView() {
        binding.searchBar.headerTitle.text = resources.getString(R.string.catchup)
        binding.loadingAnimation.visibility = View.VISIBLE
        binding.titleText.isSelected = true
        binding.categoriesGrid.visibility = View.GONE
        setTitle(resources.getString(R.string.catchup))
        // Any of the four IME actions starts a new search; the listener returns false, so the
        // editor's default handling for the action still runs.
        binding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_DONE) {
                searchQuery = v?.text.toString()
                // Paging state is reset before the count request so the results load from page 1
                // and replace the current list instead of being appended.
                resetState()
                viewModel.searchChannelCount(searchQuery)
            }
            false
        }
    }

    override fun finish() {
        disposable?.dispose()
        disposable = null
        super.finish()
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    private fun setupClickListeners() {
        binding.logoImage.setOnClickListener(this)
        binding.posterImage.setOnClickListener(this)
        binding.backgroundImage.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
    }

    /**
     * Called only in TV mode; it rescales the divider margins and resizes the search field, title
     * and grids for the larger layout.
     */
    private fun adjustLayoutMargins() {
        val params = binding.resultsDivider.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = scaleWidth(30)
        params.marginEnd = scaleWidth(25)
        params.bottomMargin = scaleHeight(25)
        binding.divider.setViewHeight(100)
        binding.searchInput.setViewHeight(85)
        binding.searchInput.setTextSizeValue(11)
        binding.overlayView.setEndMarginDp(30)
        binding.titleText.setTextSizeValue(17)
        binding.categoriesGrid.setStartMarginDp(25)
        binding.channelsGrid.setEndMarginDp(25)
    }

    /**
     * logoImage steps to the previous category, posterImage to the next, backgroundImage clears
     * the search and reloads the current category, and titleText opens the category picker.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.logoImage -> {
                selectCategory(false)
            }

            binding.posterImage -> {
                selectCategory(true)
            }

            binding.backgroundImage -> {

                // While the message from a cancelled PIN prompt is shown, the clear action is
                // ignored, so a category whose PIN was cancelled is not loaded from here.
                if (binding.emptyText.visibility == View.VISIBLE &&
                    binding.emptyText.text == resources.getString(R.string.stop_typing_message)) {
                    return
                }

                binding.searchInput.text.clear()
                searchQuery = ""

                updateEmptyMessage(isEmpty = false)

                resetState()
                // Goes to the view model directly, without the delay that selectCategory uses, and
                // with the same categoryName.
                viewModel.loadChannelCount(categoryName)
            }

            binding.titleText -> {
                categoryItems?.let {
                    ChannelPickerDialog.Builder()
                        .withChannels(it)
                        .withCategoryName(categoryName)
                        .withOnChannelSelected { item ->
                            onCategoryItemClicked(item)
                        }
                        .build(this)
                }
            }
        }
    }

    /**
     * categoriesGrid shows catch-up dates and channelsGrid shows the programmes of a date; the
     * channel list lives in moviesGrid and gets its adapter in showChannels.
     */
    private fun setupAdapters() {

        showAdapter = CatchupShowAdapter(session.isTvMode()) { catchUpModel, index ->
            launchCatchupPlayer(catchUpModel, index)
        }

        dateAdapter = CatchupDateAdapter(session.isTvMode(), ::onDateSelected)

        binding.channelsGrid.setupVerticalGrid()
        binding.categoriesGrid.setupVerticalGrid()

        binding.channelsGrid.adapter = showAdapter
        binding.categoriesGrid.adapter = dateAdapter

        binding.categoriesGrid.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun a(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {

                super.a(parent, child, position, subposition)

                // Records the focused date row in dateFocusPosition.
                dateFocusPosition = position
            }
        })

        binding.channelsGrid.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun a(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {

                super.a(parent, child, position, subposition)

                // Records the focused show row in descFocusPosition.
                descFocusPosition = position
            }
        })
    }

    private fun setupScrollListener() {
        binding.moviesGrid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = binding.moviesGrid.layoutManager ?: return
                visibleItemCount = recyclerView.childCount
                totalItemCount = layoutManager.itemCount

                // Derived from the selected channel rather than from the layout manager:
                // selectedChannelIndex 10 with 8 visible children gives 6, and -1 gives 0.
                firstVisibleIndex =
                    (selectedChannelIndex - visibleItemCount / 2).coerceAtLeast(0)

                // The first scroll after the list grows clears isFirstPage and records the new
                // size, which arms the next-page check below.
                if (isFirstPage && totalItemCount > lastTotalItemCount) {
                    isFirstPage = false
                    lastTotalItemCount = totalItemCount
                }

                // Request the next page once the selection gets close to the end of the list
                if (!isLoadingMore &&
                    !isFirstPage &&
                    (totalItemCount - visibleItemCount <= firstVisibleIndex + 250) &&
                    currentPage <= totalPages) {
                    // Example: with 300 rows, 10 visible and firstVisibleIndex 40, 300 - 10 = 290
                    // <= 290, so page currentPage is requested; isLoadingMore then blocks more
                    // requests until the page arrives.
                    binding.progressBar.visibility = View.VISIBLE
                    // With no search text the category page is requested directly; with search
                    // text the count is requested again, and onCatchupCountLoaded then calls
                    // searchChannels with currentPage.
                    if (searchQuery.isEmpty()) {
                        viewModel.loadChannels(categoryName, currentPage)
                    } else {
                        viewModel.searchChannelCount(searchQuery)
                    }
                    isFirstPage = true
                    isLoadingMore = true
                }
            }
        })
    }

    /**
     * Links each view-model stream to its handler: the two count streams set totalPages and
     * request a page, the two page streams feed appendCatchupPage, and catchupShows fills the date
     * list.
     */
    private fun observeViewModel() {
        viewModel.categories.observe(this) { onCategoriesLoaded(it) }

        viewModel
            .searchCount
            .observe(this) { onCatchupCountLoaded(it) }

        viewModel
            .searchResults
            .observe(this) { onFirstPageLoaded(it) }

        viewModel
            .allCount
            .observe(this) { onFavoriteCountLoaded(it) }

        viewModel
            .channelPage
            .observe(this) { onChannelsLoaded(it) }

        viewModel
            .catchupShows
            .observe(this) { onDateGroupsLoaded(it) }
    }

    private fun onCategoriesLoaded(items: List<BaseModel>?) {
        // With no categories the screen cannot work, so it shows a message and closes.
        if (items.isNullOrEmpty()) {
            binding.progressBar.visibility = View.GONE
            Toast.makeText(this, resources.getString(R.string.LIVETV_REQUIRED), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        categoryItems = ArrayList(items)

        // Both counts are queried in a nested way before any entry is added; because each entry is
        // inserted at index 0, the final order is All, Favorites, Recently Added, then the loaded
        // categories.
        PurpleSDK.getDb().liveTv().searchAndSortCount(isReel = true) { liveCount ->
            PurpleSDK.getDb().liveTv().searchAndSortByFavoriteCount(isReel = true) { favoritesCount ->
                categoryItems?.add(
                    0,
                    CustomModel("Recently Added", if (liveCount > 50) "50" else liveCount.toString())
                )

                categoryItems?.add(
                    0,
                    CustomModel("Favorites", favoritesCount.toString())
                )

                categoryItems?.add(
                    0,
                    CustomModel("All", liveCount.toString())
                )

                // Steps forward from selectedIndex -1 to 0, so the first load opens All at once;
                // after a parental-lock reload isReloading keeps the current index.
                selectCategory(true, true)
            }
        }
    }


    private fun onCatchupCountLoaded(count: Long?) {
        // A null count is ignored, while zero or less shows the empty message and an empty channel
        // list.
        if (count == null) return


        if (count <= 0) {
            updateEmptyMessage(true)
            totalPages = 0
            showChannels(ArrayList())
            return
        }

        updateEmptyMessage(false)
        // Example: 301 results give ceil(301 / 300) = 2 pages.
        totalPages = ceil(count.toDouble() / 300.0).toInt()
        viewModel.searchChannels(searchQuery, currentPage)
    }

    private fun onFirstPageLoaded(result: List<BaseModel>?) {
        // Null or empty search pages are dropped before appendCatchupPage.
        if (result.isNullOrEmpty()) return
        appendCatchupPage(result)
    }

    private fun onFavoriteCountLoaded(favCount: Long?) {
        // Unlike the search count, a null total is treated like zero here.
        if (favCount == null || favCount <= 0) {
            updateEmptyMessage(true)
            totalPages = 0
            showChannels(ArrayList())
            return
        }

        updateEmptyMessage(false)
        // Example: 600 items give exactly 2 pages, and 601 give 3.
        totalPages = ceil(favCount.toDouble() / 300.0).toInt()
        viewModel.loadChannels(categoryName, currentPage)
    }


    private fun onChannelsLoaded(result: List<BaseModel>?) {
        if (result.isNullOrEmpty()) return
        appendCatchupPage(result)
    }

    private fun onDateGroupsLoaded(r: List<Pair<String, ArrayList<CatchupShowModel>>>?) {
        // A null result hides the date list and shows the subtitle text in place of dates.
        if (r == null) {
            binding.categoriesGrid.visibility = View.GONE
            binding.loadingAnimation.visibility = View.GONE
            binding.subtitleText.visibility = View.VISIBLE
            return
        }

        // The previously selected date row is rebound with payload 200 before the new dates are
        // submitted.
        dateAdapter?.notifyItemChanged(
            dateAdapter?.selectedPosition ?: 0,
            200
        )

        dateGroups = r

        // Duplicate dates collapse to one entry, keeping their first-seen order because toSet
        // keeps insertion order: dates [A, A, B] become [A, B].
        val dates = r
            .map { it.first }
            .toSet()
            .toList()

        if (dates.isEmpty()) {
            binding.categoriesGrid.visibility = View.GONE
            binding.loadingAnimation.visibility = View.GONE
            binding.subtitleText.visibility = View.VISIBLE
        } else {

            binding.subtitleText.visibility = View.GONE
            binding.categoriesGrid.visibility = View.VISIBLE

            dateAdapter?.submitList(dates)

            // The loading animation stays up for 500 ms more, until revealDateList hides it and
            // highlights the first date.
            binding.categoriesGrid.postDelayed({
                revealDateList()
            }, 500)
        }
    }

    private fun onCategoryItemClicked(it: BaseModel) =
        selectCategory(false, index = categoryItems?.indexOf(it))

    /**
     * Moves the highlight from the adapter's old position to selectedChannelIndex: going from 3 to
     * 7 rebinds row 3 with payload 200 and row 7 with payload 100; it does nothing if the index is
     * unchanged.
     */
    private fun updateChannelSelection() {
        val adapter = channelAdapter ?: return
        if (adapter.selectedPosition == selectedChannelIndex) return
        if (adapter.selectedPosition != -1) {
            channelAdapter?.notifyItemChanged(adapter.selectedPosition, 200)
        }
        adapter.selectedPosition = selectedChannelIndex
        channelAdapter?.notifyItemChanged(adapter.selectedPosition, 100)
    }

    private fun onChannelClick(position: Int, type: String, item: BaseModel) {
        if (selectedChannel == item) return

        // In the three combined lists a channel's own lock flag asks for the PIN, since those
        // lists are not checked when the category is selected.
        if ((categoryName == "All" || categoryName == "Favorites" || categoryName == "Recently Added") && item is LiveChannel && item.lock) {
            pendingPinCheck = true
        }

        // When the PIN is needed the channel plays only from the dialog's confirm listener;
        // otherwise it plays at once.
        if (pendingPinCheck && session.isParentalLockEnabled() && session.isParentalLockEnabled()) {
            ParentalPinDialog.Builder()
                .withConfirmListener {

                    playChannelAfterPin(position, item)
                }
                .build(this)
        } else {
            playChannel(position, item)
        }

        // The flag is cleared at once whether or not a dialog was shown, so the next click starts
        // unflagged.
        pendingPinCheck = false
    }

    private fun onChannelIgnored(position: Int, type: String, item: BaseModel) {}

    private fun playChannelAfterPin(position: Int, item: BaseModel) {
        playChannel(position, item)
    }

    private fun playChannel(position: Int, item: BaseModel) {
        // The index and item are stored before the delayed show request, which reads
        // selectedChannel when it runs.
        selectedChannelIndex = position
        selectedChannel = item
        if (item is LiveChannel) {
            mainHandler.removeCallbacks(delayedPlayRunnable)
            mainHandler.postDelayed(delayedPlayRunnable, 700L)
        }
        // The highlight change is posted so it runs after the current layout pass of moviesGrid.
        binding.moviesGrid.post {
            updateChannelSelection()
        }
    }

    private fun readIntentExtras() {
        val bundle = intent.extras
        // Dashboard mode is entered only when the extra is present; the channel itself comes from
        // the session, not from the intent.
        if (bundle != null && bundle.containsKey("isFromDashboard")) {
            isFromDashboard = bundle.getBoolean("isFromDashboard")
            val channel = session.selectedDashboardChannel()
            if (channel != null) {
                dashboardChannel = channel
            }
        }
    }

    private fun observeParentalLock() {
        // When the parental lock changes, categories are loaded again with isReloading set; while
        // the message from a cancelled PIN prompt is shown, changes are ignored.
        disposable = session.parentalLockChanges().H5(1L).c6 { isChanged ->
            if (binding.emptyText.visibility == View.VISIBLE &&
                binding.emptyText.text == resources.getString(R.string.stop_typing_message)) {
                return@c6
            }
            if (isChanged == true) {
                isReloading = true
                viewModel.loadCategories()
            }
        }
    }

    /**
     * Each call builds a new ChannelListAdapter, so the old selection and appended pages are
     * dropped; the previous adapter is reset to -1 first.
     */
    private fun showChannels(channels: List<BaseModel>) {
        binding.moviesGrid.visibility = View.VISIBLE
        channelAdapter?.selectedPosition = -1
        channelAdapter = ChannelListAdapter(
            ArrayList(channels),
            session.isTvMode(),
            ::onChannelIgnored,
            ::onChannelClick
        )
        binding.moviesGrid.adapter = channelAdapter
        binding.moviesGrid.setupVerticalGrid()
        binding.moviesGrid.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun a(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {

                super.a(parent, child, position, subposition)

                // Stores the focused row for onKeyDown, which moves focus to the search field when
                // it is 0 or -1.
                focusedRowIndex = position
            }
        })
        // Scrolling and highlighting wait 500 ms so the new rows are laid out first; an empty list
        // skips this.
        if (channels.isNotEmpty()) {
            binding.moviesGrid.postDelayed({
                scrollToSelectedChannel()
            }, 500)
        }
    }

    private fun appendCatchupPage(items: List<BaseModel>) {
        binding.progressBar.visibility = View.GONE
        if (items.isEmpty()) return

        // Incremented in both modes, so after page 1 replaces the list, currentPage is 2 and the
        // next scroll request asks for page 2.
        currentPage++
        if (isLoadingMore) {
            isLoadingMore = false
            isFirstPage = false
            allChannels.addAll(items)
            val start = channelAdapter?.items?.size ?: 0
            channelAdapter?.items?.addAll(items)
            val total = channelAdapter?.items?.size ?: 0
            // Only the new range is announced: 300 existing rows plus 300 new ones give start 300
            // and count 300.
            channelAdapter?.notifyItemRangeInserted(start, total - start)
        } else {
            lastPageSize = items.size
            // In replace mode allChannels takes a fresh copy of the page, and the adapter gets
            // another copy.
            allChannels = ArrayList(items)
            showChannels(ArrayList(items))
        }
    }

    private fun scrollToSelectedChannel() {
        // In dashboard mode the row whose uid matches the dashboard channel is scrolled to,
        // selected and focused.
        if (isFromDashboard) {
            val index = allChannels.indexOfFirst {
                it is LiveChannel && it.uid == (dashboardChannel as LiveChannel).uid
            }

            binding.moviesGrid.scrollToPosition(index)
            selectedChannelIndex = index
            binding.moviesGrid.setSelectedPosition(index)
            binding.moviesGrid.requestFocus()

            if (channelAdapter!!.selectedPosition != -1) {
                channelAdapter?.let { it.notifyItemChanged(it.selectedPosition, 200) }
            }
            val idx = index
            // The highlight is applied after the scroll with payload 800, and isFromDashboard is
            // cleared so later lists take the other branch.
            binding.moviesGrid.post {
                channelAdapter!!.selectedPosition = idx
                channelAdapter?.notifyItemChanged(idx, 800)
                isFromDashboard = false
            }
            isInitialLoad = false

        } else {
            // Without a dashboard channel only row 0 is rebound, with payload 500 on the first
            // load and 600 afterwards.
            channelAdapter?.notifyItemChanged(
                0,
                if (isInitialLoad) 500 else 600
            )
        }

        if (isInitialLoad) isInitialLoad = false
    }

    /**
     * forward steps the category with wrap-around, skipDelay runs the reload at once, and index
     * jumps straight to a picked position; it does nothing while a PIN check is pending.
     */
    private fun selectCategory(forward: Boolean, skipDelay: Boolean = false, index: Int? = null) {
        if (pendingPinCheck) return

        // Any search text is dropped, so the new category loads by category and not by query.
        binding.searchInput.text.clear()
        searchQuery = ""
        val items = categoryItems ?: return

        if (!isReloading) {
            if (index != null) {
                selectedIndex = index
            } else if (!isFromDashboard) {
                // Wrap around at both ends of the category list
                if (forward && selectedIndex >= items.size - 1) {
                    selectedIndex = -1
                } else if (!forward && selectedIndex == 0) {
                    selectedIndex = items.size
                }
                // Example with 5 categories: forward from 4 resets to -1 and lands on 0; backward
                // from 0 sets 5 and lands on 4.
                if (forward) selectedIndex++ else selectedIndex--
            }
            if (isFromDashboard) {
                // From the dashboard, the Recently Added entry is always chosen, whatever was
                // asked for.
                selectedIndex = items.indexOfFirst {
                    it is CustomModel && it.title == "Recently Added"
                }
            }

            val item = items[selectedIndex]
            // A real category's lock flag decides whether a PIN is needed, and any reload already
            // scheduled is cancelled so it cannot load before the PIN is given.
            if (item is LiveChannel) {
                pendingPinCheck = item.lock
                if (pendingPinCheck) {
                    searchHandler.removeCallbacks(reloadRunnable)
                }
                binding.titleText.text = String.format("%s", item.categoryName.valueOrEmpty())
                // Real categories are loaded by categoryId, while the CustomModel entries below
                // use their title as categoryName.
                categoryName = item.categoryId ?: ""
            } else if (item is CustomModel) {
                categoryName = item.title ?: ""
                binding.titleText.text = when (item.title) {
                    "Recently Added" -> resources.getString(R.string.recently_added)
                    "Favorites" -> resources.getString(R.string.favorites)
                    "All" -> resources.getString(R.string.all)
                    else -> "Uncategorized"
                }
            }
        }

        if (index != null) {
            // A position picked from the dialog clears the PIN requirement set above.
            pendingPinCheck = false
        }

        // The list state is reset before the dialog; cancelling shows the cancelled-PIN message
        // with an empty list, and confirming schedules the reload at once.
        if (pendingPinCheck && !isReloading && session.isParentalLockEnabled()) {
            resetState()
            ParentalPinDialog.Builder()
                .withCancelListener {
                    updateEmptyMessage(true, true)
                    showChannels(ArrayList())
                }
                .withConfirmListener {
                    reloadAfterClear()
                }
                .build(this)
        } else {
            searchHandler.removeCallbacks(reloadRunnable)
            // Stepping waits 500 ms and each step removes the previous post, so quick key presses
            // end in one reload; the first load and lock reloads post with no delay.
            searchHandler.postDelayed(reloadRunnable, if (!skipDelay && !isReloading) 500L else 0L)
            isReloading = false
        }
        pendingPinCheck = false
    }

    private fun reloadAfterClear() {
        searchHandler.removeCallbacks(reloadRunnable)
        searchHandler.postDelayed(reloadRunnable, 0L)
    }

    /**
     * Clears paging and scroll bookkeeping so the next page arrives as page 1 and, with
     * isLoadingMore false, replaces the list; the current adapter rows remain until then.
     */
    private fun resetState() {
        selectedChannelIndex = -1
        allChannels.clear()
        totalPages = 0
        lastPageSize = 0
        currentPage = 1
        isLoadingMore = false
        lastTotalItemCount = 0
        isFirstPage = true
        firstVisibleIndex = 0
        visibleItemCount = 0
        totalItemCount = 0
    }

    /**
     * fromType sets the cancelled-PIN message; otherwise an empty result picks the favourites or
     * catch-up message, and a non-empty result only hides the view, leaving its text.
     */
    private fun updateEmptyMessage(isEmpty: Boolean, fromType: Boolean = false) {
        binding.emptyText.visibility = if (isEmpty) View.VISIBLE else View.GONE

        if (fromType) {
            binding.emptyText.text = resources.getString(R.string.stop_typing_message)
        } else if (isEmpty) {
            if (categoryName == "Favorites") {
                binding.emptyText.text = resources.getString(R.string.no_favorite_found)
            } else {
                binding.emptyText.text = resources.getString(R.string.no_catchup_found)
            }
        }
    }

    /**
     * Each handled branch returns the result of requestFocus, so a key is consumed only when focus
     * actually moved; every other case goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {

            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (binding.moviesGrid.hasFocus()) {
                        if (focusedRowIndex < 1) {
                            return binding.searchInput.requestFocus()
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN ->
                    if (binding.searchBar.actionButton.hasFocus()) {
                        return binding.posterImage.requestFocus()
                    } else if (binding.searchInput.hasFocus()) {
                        // Down from the search field goes to the channel list when it has rows,
                        // otherwise to the date list.
                        if (binding.moviesGrid.childCount > 0) {
                            return binding.moviesGrid.requestFocus()
                        } else {
                            return binding.categoriesGrid.requestFocus()
                        }
                    }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    when {
                        binding.searchBar.actionButton.hasFocus() -> {
                            return binding.posterImage.requestFocus()
                        }

                        binding.channelsGrid.hasFocus() -> {
                            return binding.categoriesGrid.requestFocus()
                        }

                        binding.categoriesGrid.hasFocus() -> {
                            return if (binding.moviesGrid.childCount > 0) {
                                binding.moviesGrid.requestFocus()
                            } else {
                                binding.searchInput.requestFocus()
                            }
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    when {
                        binding.moviesGrid.hasFocus() -> {
                            return binding.categoriesGrid.requestFocus()
                        }

                        binding.categoriesGrid.hasFocus() -> {
                            return binding.channelsGrid.requestFocus()
                        }
                    }
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs 700 ms after a live channel is picked: it empties the date and show lists, brings back
     * the loading animation and requests shows by streamId, using "" when it is null.
     */
    private fun clearAndShowLoading() {
        dateAdapter?.clearSelection()
        dateAdapter?.submitList(ArrayList())
        showAdapter?.submitList(ArrayList())
        binding.categoriesGrid.visibility = View.GONE
        binding.loadingAnimation.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.GONE
        viewModel.loadCatchupShows((selectedChannel as LiveChannel).streamId ?: "")
    }

    private fun launchCatchupPlayer(catchUpModel: CatchupShowModel, index: Int) {
        // The player preference defaults to the TV player in TV mode and the mobile player
        // otherwise.
        val player = AppPreferences.getString(
            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
            if (session.isTvMode()) AppConstants.tvPlayer else AppConstants.mobilePlayer
        )
        val catchupUrl = PurpleSDK.getCatchupUrl(
            catchUpModel,
            AppPreferences.getBoolean(PreferenceKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER)
        ) ?: return

        // Only URLs starting with http are played.
        if (catchupUrl.startsWith("http") || catchupUrl.startsWith("https")) {
            // When the plugin package is installed, it always opens the URL, whatever player is
            // chosen; otherwise the preference decides.
            if (!UtilMethods.isPackageInstalled(this, "com.dorvobex.mxplayer.plugin")) {
                // Players other than the built-in ones are opened as external apps
                if (player != AppConstants.internalPlayer &&
                    player != AppConstants.tvPlayer &&
                    player != AppConstants.mobilePlayer) {
                    openExternalPlayer(catchupUrl, player)
                    return
                }
                val playerModel = PlayerModel()
                playerModel.media_name = catchUpModel.programTitle.valueOrEmpty()
                playerModel.media_url = catchupUrl
                playerModel.what = player
                // Built-in players get the CATCHUP stream type, the show's stream_id and its index
                // in the show list.
                startPlayer(
                    PSStreamType.CATCHUP.toString(),
                    null,
                    playerModel,
                    catchUpModel.stream_id ?: "",
                    index
                )
                return
            }
            openExternalPlayer(catchupUrl, "com.dorvobex.mxplayer.plugin")
        }
    }

    private fun openExternalPlayer(url: String, player: String) {
        playVideoExternal(player, url)
    }

    private fun onDateSelected(date: String) {
        // Shows the programmes stored for the picked date; a date with no group submits null.
        showAdapter?.submitList(
            dateGroups.find { it.first == date }?.second
        )
        binding.channelsGrid.post {
            scrollDateListToTop()
        }
    }


    /**
     * Scrolls the date list to the top, highlights row 0 with payload 100 and swaps the loading
     * animation for the list.
     */
    private fun revealDateList() {
        binding.categoriesGrid.smoothScrollToPosition(0)

        dateAdapter?.notifyItemChanged(0, 100)

        binding.loadingAnimation.visibility = View.GONE
        binding.categoriesGrid.visibility = View.VISIBLE
    }

    private fun scrollDateListToTop() {
        binding.channelsGrid.smoothScrollToPosition(0)
    }

    /**
     * Posted from selectCategory and reloadAfterClear; it resets paging, and the allCount observer
     * then sets totalPages and requests the first page of categoryName.
     */
    private fun runReload() {
        resetState()
        viewModel.loadChannelCount(categoryName)
    }
}

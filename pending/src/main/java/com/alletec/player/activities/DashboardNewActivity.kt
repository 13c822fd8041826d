/*
 * Runs the home dashboard: four tiles for live TV, movies, series and catch-up, plus a two-column
 * grid of utility buttons. A tile click asks LibraryViewModel whether that stream type is
 * available. The answer comes back through two observed LiveData streams: one opens the content
 * screen directly, the other asks for confirmation and then launches a data fetch through
 * activityLauncher, whose result reloads recent items. The screen also fills in playlist details,
 * last-update times, account expiry and an unread-announcement badge. On every resume it schedules
 * an embedded player to start ten seconds later, and onStop releases it. The lastClickTime field
 * is shared between the back key and clicks, so each one debounces the other.
 */
package com.alletec.player.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.lifecycle.Observer
import androidx.media3.common.util.UnstableApi
import com.anjlab.android.iab.v3.BillingProcessor
import com.example.alletec.BuildConfig
import com.example.alletec.R
import com.example.alletec.databinding.HomeBinding
import com.gms.ads.vsdk.BluePlayer
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.dialogs.ParentalPinDialog
import com.alletec.player.dialogs.ProfileDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isAllwinnerDevice
import com.alletec.player.enums.isLegacyFlagOff
import com.alletec.player.extensions.dpToPx
import com.alletec.player.extensions.formatDate
import com.alletec.player.extensions.formatLastUpdate
import com.alletec.player.extensions.loadImageWithPlaceholder
import com.alletec.player.extensions.loadRoundedImage
import com.alletec.player.extensions.parseDateToMillis
import com.alletec.player.extensions.setStartMarginDp
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.extensions.startCatchupDetail
import com.alletec.player.extensions.startFetchData
import com.alletec.player.extensions.startShowChannelDetail
import com.alletec.player.extensions.startPurchase
import com.alletec.player.extensions.startEpg
import com.alletec.player.extensions.startSettings
import com.alletec.player.extensions.startShowDetail
import com.alletec.player.extensions.valueOrNa
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseDashboardActivity
import com.alletec.player.viewmodels.LibraryViewModel
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One instance is the click listener for every view registered in setClickListeners, and onClick
 * tells the views apart by comparing identity with the binding's fields.
 */
@UnstableApi
class DashboardNewActivity : BaseDashboardActivity(), View.OnClickListener, BillingProcessor.IBillingHandler {

    /**
     * Assigned first thing in onCreate; every later method reads views through it, so touching it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeBinding

    /**
     * Disposed and set to null in onDestroy, before super.onDestroy runs.
     */
    private var disposable: Disposable? = null
    /**
     * Stays null until initPlayerRunnable fires; the ?. in onStop skips the release when the
     * player never started.
     */
    private var bluePlayer: BluePlayer? = null
    /**
     * Shared by onKeyDown and onClick, so a back press and a click suppress each other. For
     * example, a click at 5000 ms followed by back at 5600 ms gives a 600 ms gap, which is under
     * 1000, so the back press is swallowed.
     */
    var lastClickTime: Long = 0
    /**
     * Starts from the stored preference and is overwritten asynchronously in loadUserInfo. An
     * empty value sends the parental-control button to purchase or settings instead of toggling.
     */
    private var parentalPin2: String = AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)
    /**
     * While false, onKeyDown consumes every key; onResume sets it back to true.
     */
    private var backEnabled = true
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The same Runnable instance is kept so that removeCallbacks in onResume and onStop can cancel
     * exactly the pending start.
     */
    private val initPlayerRunnable = Runnable { initBluePlayer() }

    private val viewModel: LibraryViewModel by viewModel()

    private fun getDashboardViewModel() = viewModel

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. Whatever result comes back, EPG is mapped to LIVE first. Returning with
     * streamType EPG therefore reloads live recent items, and EPG itself is never passed to
     * loadRecentItems from here.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Logger2.logTagged(TAG, "registerForActivityResult >> it=$it    Constants.STREAM_TYPE=${AppConstants.streamType}")

            if (AppConstants.streamType == PSStreamType.EPG) {
                AppConstants.streamType = PSStreamType.LIVE
            }
            getDashboardViewModel().loadRecentItems(AppConstants.streamType)
        }


    /**
     * The order matters: binding must exist before initializeScreen registers observers and
     * listeners, and the poster and user-info steps also read binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        addLayoutView(binding.root)
        initializeScreen()
        setupPosterImages()
        loadUserInfo()
    }

    /**
     * Observers are registered before streamType is reset to LIVE. Initial focus goes to
     * playerContainer, the view that onClick maps to live streams, so D-pad navigation starts
     * there.
     */
    private fun initializeScreen() {
        AppPreferences.put(PreferenceKey.KEY_IS_LAUNCH_PLAYLIST, false)
        binding.bluePlayerView.visibility = View.VISIBLE

        if (session.isAdFree()) {
            waitForLayoutOnce()
        }

        setupViews()
        observeStreamTypeChanges()
        AppConstants.streamType = PSStreamType.LIVE

        binding.playerContainer.requestFocus()
        setClickListeners()
    }

    /**
     * Uses the same expression as onResume, so the header remove-ads image follows premium changes
     * between resumes.
     */
    override fun onPremiumStatusChanged() {
        binding.descriptionBinding.imgHeaderRemoveAds.visibility = if (session.shouldShowRemoveAds()) View.VISIBLE else View.GONE
    }

    /**
     * The badge is hidden first, so an empty list, or no item newer than the stored time, leaves
     * it hidden. The local lastClickTime is the announcement-read timestamp written by the
     * announcement button, not the debounce field. Example: stored time 1000 and items at 500,
     * 1500 and 2000 give a count of 2, and the badge shows "2".
     */
    fun showAnnouncementBadge() {
        val announceList = session.appInfo().announceArray
        binding.constraintButton.txtAnnouncementCount?.visibility = View.GONE

        if (announceList.isNotEmpty()) {

            val lastClickTime = AppPreferences.getLong(PreferenceKey.KEY_ANNOUNCEMENT_TIME, 0)
            var unreadCount = 0

            for (item in announceList) {
                // Each createdAt is parsed with the fixed pattern, and only timestamps strictly
                // later than the stored one count as unread.
                if (parseDateToMillis(item.createdAt, "yyyy-MM-dd HH:mm:ss") > lastClickTime) {
                    unreadCount++
                }
            }

            if (unreadCount > 0) {
                binding.constraintButton.txtAnnouncementCount?.visibility = View.VISIBLE
                binding.constraintButton.txtAnnouncementCount?.text = unreadCount.toString()
            }

        }
    }


    /**
     * Every caller in this activity passes only a stream type, so m3u and refreshEpg stay false
     * there. When m3u is true, mediaType is overwritten with M3U and the current playlist's
     * domainUrl is attached. The fetch goes through activityLauncher, so returning from it
     * triggers the recent-items reload.
     */
    private fun fetchStreamData(streamType: PSStreamType, m3u: Boolean = false, refreshEpg: Boolean = false) {
        val model = FetchDataModel().apply {
            fromMain = true
            fromDashboard = true
            this.isRefreshEpg = refreshEpg
            mediaType = streamType.toString()

            if (m3u) {
                this.isM3u = true
                this.mediaType = PSStreamType.M3U.toString()
                this.isM3uUrl = session.currentPlaylist().domainUrl
            }
        }

        startFetchData(model, false, activityLauncher)
    }

    /**
     * The listener removes itself on the first global layout pass, so its callback runs at most
     * once per registration.
     */
    private fun waitForLayoutOnce() {
        binding.topLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.topLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    /**
     * The corner radius is converted once and shared by every poster and shadow. Live and movie
     * share one shadow drawable, and series and catch-up share the other. The button grid is laid
     * out first, using the session's EPG-button setting.
     */
    private fun setupPosterImages() {
        val radius = dpToPx(this, R.dimen.dashboard_poster_radius)

        applyLayoutConstraints(session.isEpgButtonEnabled())

        loadImageWithPlaceholder(
            binding.imgPosterLiveTv,
            resId = R.drawable.poster_live_tv,
            thumbResId = R.drawable.poster_live_tv,
            radiusPx = radius
        )

        loadRoundedImage(
            binding.imgShadowLiveTv,
            resId = R.drawable.shadow_live_movie,
            radiusPx = radius
        )

        loadImageWithPlaceholder(
            binding.imgPosterMovie,
            resId = R.drawable.poster_movie,
            thumbResId = R.drawable.poster_movie,
            radiusPx = radius
        )

        loadRoundedImage(
            binding.imgShadowMovie,
            resId = R.drawable.shadow_live_movie,
            radiusPx = radius
        )

        loadImageWithPlaceholder(
            binding.imgPosterSeries,
            resId = R.drawable.poster_series,
            thumbResId = R.drawable.poster_series,
            radiusPx = radius
        )

        loadRoundedImage(
            binding.imgShadowSeries,
            resId = R.drawable.shadow_series_catchup,
            radiusPx = radius
        )

        loadImageWithPlaceholder(
            binding.imgPosterCatchup,
            resId = R.drawable.poster_catchup,
            thumbResId = R.drawable.poster_catchup,
            radiusPx = radius
        )

        loadRoundedImage(
            binding.imgShadowCatchup,
            resId = R.drawable.shadow_series_catchup,
            radiusPx = radius
        )
    }

    /**
     * Callers pass isEpgButtonEnabled as hideLanguage. When true, the grid has a left column of
     * EPG, parental control and profile, and a right column of search, announcement and settings.
     * When false, the left column is search, announcement and profile, and the right column is
     * parental control, language and settings. In each column, every bottom is tied to the next
     * view's top, forming a vertical chain.
     */
    fun applyLayoutConstraints(hideLanguage: Boolean) {
        val constraintSet = ConstraintSet()
        // Cloning copies the layout's current constraints, so only the connections listed below
        // change and everything else is kept.
        constraintSet.clone(binding.bottomLayout)

        if (hideLanguage) {
            // Hide language button, show EPG button
            binding.btnLanguage.visibility = View.GONE
            binding.btnEpg.visibility = View.VISIBLE
            // The parental-control start margin is 0 dp in the EPG layout and 3 dp in the language
            // layout, matching its column change.
            binding.btnParentControl.setStartMarginDp(0)
            constraintSet.apply {
                connect(R.id.btn_epg, TOP, R.id.layout_buttons, TOP)
                connect(R.id.btn_epg, START, R.id.layout_buttons, START)
                connect(R.id.btn_epg, END, R.id.btn_search, START)
                connect(R.id.btn_epg, BOTTOM, R.id.btn_parent_control, TOP)

                connect(R.id.btn_search, TOP, R.id.layout_buttons, TOP)
                connect(R.id.btn_search, START, R.id.btn_epg, END)
                connect(R.id.btn_search, END, R.id.layout_buttons, END)
                connect(R.id.btn_search, BOTTOM, R.id.btn_announcement, TOP)

                connect(R.id.btn_parent_control, TOP, R.id.btn_epg, BOTTOM)
                connect(R.id.btn_parent_control, START, R.id.layout_buttons, START)
                connect(R.id.btn_parent_control, END, R.id.btn_epg, END)
                connect(R.id.btn_parent_control, BOTTOM, R.id.btn_profile, TOP)

                connect(R.id.btn_profile, TOP, R.id.btn_parent_control, BOTTOM)
                connect(R.id.btn_profile, START, R.id.layout_buttons, START)
                connect(R.id.btn_profile, END, R.id.btn_epg, END)
                connect(R.id.btn_profile, BOTTOM, R.id.layout_buttons, BOTTOM)

                connect(R.id.btn_announcement, TOP, R.id.btn_search, BOTTOM)
                connect(R.id.btn_announcement, START, R.id.btn_parent_control, END)
                connect(R.id.btn_announcement, END, R.id.layout_buttons, END)
                connect(R.id.btn_announcement, BOTTOM, R.id.btn_setting, TOP)

                connect(R.id.btn_setting, TOP, R.id.btn_announcement, BOTTOM)
                connect(R.id.btn_setting, START, R.id.btn_search, START)
                connect(R.id.btn_setting, END, R.id.layout_buttons, END)
                connect(R.id.btn_setting, BOTTOM, R.id.layout_buttons, BOTTOM)
            }
        } else {
            // Show language button, hide EPG button
            binding.btnLanguage.visibility = View.VISIBLE
            binding.btnEpg.visibility = View.GONE
            binding.btnParentControl.setStartMarginDp(3)
            constraintSet.apply {

                connect(R.id.btn_search, TOP, R.id.layout_buttons, TOP)
                connect(R.id.btn_search, START, R.id.layout_buttons, START)
                connect(R.id.btn_search, END, R.id.btn_parent_control, START)
                connect(R.id.btn_search, BOTTOM, R.id.btn_announcement, TOP)

                connect(R.id.btn_announcement, TOP, R.id.btn_search, BOTTOM)
                connect(R.id.btn_announcement, START, R.id.layout_buttons, START)
                connect(R.id.btn_announcement, END, R.id.btn_search, END)
                connect(R.id.btn_announcement, BOTTOM, R.id.btn_profile, TOP)

                connect(R.id.btn_profile, TOP, R.id.btn_announcement, BOTTOM)
                connect(R.id.btn_profile, START, R.id.layout_buttons, START)
                connect(R.id.btn_profile, END, R.id.btn_search, END)
                connect(R.id.btn_profile, BOTTOM, R.id.layout_buttons, BOTTOM)

                connect(R.id.btn_parent_control, TOP, R.id.layout_buttons, TOP)
                connect(R.id.btn_parent_control, START, R.id.btn_search, END)
                connect(R.id.btn_parent_control, END, R.id.layout_buttons, END)
                connect(R.id.btn_parent_control, BOTTOM, R.id.btn_language, TOP)

                connect(R.id.btn_language, TOP, R.id.btn_parent_control, BOTTOM)
                connect(R.id.btn_language, START, R.id.btn_parent_control, START)
                connect(R.id.btn_language, END, R.id.layout_buttons, END)
                connect(R.id.btn_language, BOTTOM, R.id.btn_setting, TOP)

                connect(R.id.btn_setting, TOP, R.id.btn_language, BOTTOM)
                connect(R.id.btn_setting, START, R.id.btn_parent_control, START)
                connect(R.id.btn_setting, END, R.id.layout_buttons, END)
                connect(R.id.btn_setting, BOTTOM, R.id.layout_buttons, BOTTOM)
            }

        }
        // Nothing above takes effect on screen until applyTo pushes the set back into
        // bottomLayout.
        constraintSet.applyTo(binding.bottomLayout)
    }

    /**
     * Registering this activity on each view means every tap goes through the one-second debounce
     * in onClick.
     */
    private fun setClickListeners() {
        binding.playerContainer.setOnClickListener(this)
        binding.controlsLayout.setOnClickListener(this)
        binding.overlayContainer.setOnClickListener(this)
        binding.infoLayout.setOnClickListener(this)
        binding.buttonSettings.setOnClickListener(this)
        binding.btnParentControl.setOnClickListener(this)
        binding.buttonFavorites.setOnClickListener(this)
        binding.constraintButton.setOnClickListener(this)
        binding.buttonSearch.setOnClickListener(this)
        binding.btnLanguage.setOnClickListener(this)
        binding.btnEpg.setOnClickListener(this)
    }

    private fun loadUserInfo() {
        // Called once from onCreate; onResume's loadRefreshModels then pushes fresh lists here. A
        // null list is ignored, LIVE fills two text views, VOD and SERIES fill one each, and any
        // other type is skipped.
        getDashboardViewModel().refreshModels.observe(this, Observer { models ->
            models?.forEach {
                Logger2.logTagged("OBSERVER_TYPE", "setObserver: ${it.streamType} ${it.updated_at}")
                when (it.streamType) {
                    PSStreamType.LIVE -> {
                        binding.categoryText.text = formatLastUpdate(it.updated_at)
                        binding.timeText.text = formatLastUpdate(it.updated_at)
                    }

                    PSStreamType.VOD -> {
                        binding.ratingText.text = formatLastUpdate(it.updated_at)
                    }

                    PSStreamType.SERIES -> {
                        binding.castText.text = formatLastUpdate(it.updated_at)
                    }

                    else -> {
                    }
                }
            }
        })

        binding.descriptionText.text  = valueOrNa(session.currentPlaylist().playlistName)

        // An active profile supplies its PIN, with null treated as ""; if there is no active
        // profile, the stored preference is used instead. The result arrives in a callback, so
        // parentalPin2 can still hold the constructor value right after this call.
        PurpleSDK.getDb().userProfile().getActivateProfile { userProfile ->
            parentalPin2 = if (userProfile != null) {
                userProfile.parentalPin ?: ""
            } else {
                AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)
            }
        }

        // Code-login playlists read expiry from the stored JSON, and others read it from the
        // database. The expiry is in seconds and is multiplied by 1000 for formatDate, so "1000"
        // becomes 1,000,000 ms. A non-numeric value shows "N/A", and a null userInfo leaves the
        // text unchanged.
        if (session.isCodeLogin(session.currentPlaylist())) {
            val dateString = Gson().fromJson(session.currentPlaylist().codeLoginData, ModelServerInfo::class.java)
            binding.durationText.text = dateString.userInfo.expDate.toLongOrNull()?.let { formatDate(it * 1000) } ?: "N/A"

        } else {
            PurpleSDK.getDb().xstreamUserInfo().getXstreamUserInfo { userInfo ->
                if (userInfo != null) {
                    binding.durationText.text = userInfo.expiryDate?.toLongOrNull()?.let { formatDate(it * 1000) } ?: "N/A"
                }
            }
        }


    }

    /**
     * These are the two outcomes of loadStreamAvailability: available opens content directly, and
     * unavailable falls through to a prompt or a toast.
     */
    private fun observeStreamTypeChanges() {
        getDashboardViewModel().streamTypeAvailable.observe(this, Observer { type ->
            handleStreamTypeClick(type)
        })
        getDashboardViewModel().streamTypeUnavailable.observe(this, Observer { type ->
            onStreamTypeRequested(type)
        })
    }

    /**
     * The player is bound to bluePlayerView and stored so onStop can release it. Each resume that
     * reaches this point replaces the field with a new instance.
     */
    private fun initBluePlayer() {
        val adsId = resources.getString(R.string.bv_id)
        bluePlayer = BluePlayer(this, true, null, "purple", adsId, !session.isAdFree(), BuildConfig.AD_CONSENT, AppConstants.platformCode)
            .initPlayer(binding.bluePlayerView)
    }


    /**
     * VOD and SERIES share one entry point, and CATCHUP passes null and 3. Other stream types do
     * nothing here.
     */
    private fun handleStreamTypeClick(type: PSStreamType) {
        PurpleSDK.getCountly().j("DASHBOARD", type.name)

        when (type) {
            PSStreamType.LIVE -> startShowChannelDetail(type)
            PSStreamType.VOD -> startShowDetail(type)
            PSStreamType.SERIES -> startShowDetail(type)
            PSStreamType.CATCHUP -> startCatchupDetail(type, null, 3)
            else -> {}
        }
    }

    /**
     * Live, VOD and series prompt first, and the positive action runs a data fetch for that type.
     * Catch-up only shows a no-data toast, and null or any other type falls into the empty else
     * branch.
     */
    private fun onStreamTypeRequested(type: PSStreamType?) {
        when (type) {

            PSStreamType.LIVE -> showConfirmDialog(R.string.str_are_you_really_like_to_exit_from_live_tv, R.string.str_play) {
                startShowChannelDetail()
            }
            PSStreamType.VOD -> showConfirmDialog(R.string.str_are_you_really_like_to_exit_from_vod, R.string.str_browse_content) {
                startVodStream()
            }

            PSStreamType.SERIES -> showConfirmDialog(R.string.str_are_you_really_like_to_exit_from_series, R.string.str_browse_series) {
                startSeriesStream()
            }

            PSStreamType.CATCHUP -> Toast.makeText(this, resources.getString(R.string.str_no_data_available), Toast.LENGTH_SHORT).show()

            else -> {}
        }
    }

    /**
     * This no-argument private function differs from the one-argument startShowChannelDetail
     * extension used in handleStreamTypeClick: this one launches a live data fetch.
     */
    private fun startShowChannelDetail() {
        fetchStreamData(PSStreamType.LIVE)
    }

    private fun startVodStream() {
        fetchStreamData(PSStreamType.VOD)
    }

    private fun startSeriesStream() {
        fetchStreamData(PSStreamType.SERIES)
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    /**
     * Only a back ACTION_DOWN opens the exit dialog, at most once per second. A null event fails
     * the action check and goes to super. Because the event is consumed, the activity does not
     * finish directly on back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!backEnabled) return true

        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastClickTime < 1000L) {
                return true
            }

            lastClickTime = System.currentTimeMillis()
            showExitDialog()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * The four tiles do not navigate themselves. They ask the view model, and navigation happens
     * later in the observers from observeStreamTypeChanges.
     */
    override fun onClick(v: View?) {
        // Ignore clicks that follow the previous one within a second
        if (System.currentTimeMillis() - lastClickTime < 1000L) return
        lastClickTime = System.currentTimeMillis()

        when (v) {
            binding.playerContainer -> {
                getDashboardViewModel().loadStreamAvailability(PSStreamType.LIVE)
                PurpleSDK.getCountly().j("DASHBOARD", "LIVE")
            }

            binding.controlsLayout -> {
                getDashboardViewModel().loadStreamAvailability(PSStreamType.VOD)
                PurpleSDK.getCountly().j("DASHBOARD", "VOD")
            }

            binding.overlayContainer -> {
                getDashboardViewModel().loadStreamAvailability(PSStreamType.SERIES)
                PurpleSDK.getCountly().j("DASHBOARD", "SERIES")
            }

            binding.infoLayout -> {
                getDashboardViewModel().loadStreamAvailability(PSStreamType.CATCHUP)
                PurpleSDK.getCountly().j("DASHBOARD", "CATCHUP")
            }

            binding.buttonSettings -> {
                PurpleSDK.getCountly().j("DASHBOARD", "Setting")
                startSettings(true)
            }

            binding.buttonFavorites -> {
                ProfileDialog.newInstance()
                    .show(supportFragmentManager, ProfileDialog.tag)
            }

            binding.constraintButton -> {
                // Storing the current time makes showAnnouncementBadge count only announcements
                // created after this click. The badge is also hidden at once, before the next
                // resume recomputes it.
                AppPreferences.put(PreferenceKey.KEY_ANNOUNCEMENT_TIME, System.currentTimeMillis())
                binding.constraintButton.txtAnnouncementCount?.visibility = View.GONE
                startActivity(Intent(this, AnnouncementActivity::class.java))
            }

            // With no PIN set, a user who has not purchased ad removal is sent to purchase when
            // isLegacyFlagOff holds; otherwise the button opens settings. With a PIN set, turning
            // control off requires the PIN dialog, while turning it on happens immediately.
            binding.btnParentControl -> {
                if (parentalPin2.isEmpty()) {
                    if (!AppPreferences.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED)) {
                        if (isLegacyFlagOff()) {
                            startPurchase { }
                            return
                        }
                    }

                    startSettings(false, 3)
                    return
                }

                if (session.isParentalControlEnabled()) {
                    ParentalPinDialog.Builder()
                        .withCancelListener {
                        }.withConfirmListener {
                            session.setParentalControlEnabled(false)
                            showToastMessage(R.string.str_parental_control_deactivated_successfully)
                        }.build(this)
                } else {
                    session.setParentalControlEnabled(true)
                    showToastMessage(R.string.str_parental_control_activated_successfully)
                    Toast.makeText(this, resources.getString(R.string.str_parental_control_activated_successfully), Toast.LENGTH_SHORT).show()
                }

            }

            binding.buttonSearch -> {
                startSettings(true, 13)

            }

            binding.btnLanguage -> {
                startSettings(true, 8)

            }

            binding.btnEpg -> {
                startEpg()
            }
        }
    }


    /**
     * removeCallbacks before postDelayed keeps at most one pending player start, even across rapid
     * resumes. The start waits 10000 ms, or ten seconds, and is skipped entirely on devices
     * matched by isAllwinnerDevice. The badge is recomputed here so returning from
     * AnnouncementActivity reflects the newly stored read time.
     */
    override fun onResume() {
        super.onResume()
        getDashboardViewModel().loadRefreshModels()

        if (!isAllwinnerDevice(UtilMethods.getDeviceModel())) {
            handler.removeCallbacks(initPlayerRunnable)
            handler.postDelayed(initPlayerRunnable, 10000)
        }
        // Emits false on the session's premium-status subject on every resume.
        session.premiumStatusSubject().onNext(false)
        backEnabled = true

        binding.descriptionBinding.imgHeaderRemoveAds.visibility = if (session.shouldShowRemoveAds()) View.VISIBLE else View.GONE

        showAnnouncementBadge()

    }

    /**
     * Canceling the runnable first stops a pending start from creating a player after the screen
     * has stopped.
     */
    override fun onStop() {
        handler.removeCallbacks(initPlayerRunnable)
        bluePlayer?.onRelease()
        super.onStop()
    }

}

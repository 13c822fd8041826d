/*
 * Runs the main dashboard: four content tiles (live, movies, series, catch-up) and a row of header
 * buttons for settings, profiles, language or EPG, announcements and the remove-ads or parental
 * control entry. A tile click only asks the view model whether that content exists. The answer
 * comes back through two observers: streamWithItems opens the matching detail screen, and
 * streamEmpty offers a confirm dialog that starts a data fetch through activityResultLauncher.
 * When the fetch screen returns, the launcher callback reloads recent items for the shared
 * AppConstants.streamType. Each onResume refreshes the last-update labels and the announcement
 * badge, and schedules the BluePlayer setup ten seconds later; onStop cancels that pending setup
 * and releases the player.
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.media3.common.util.UnstableApi
import com.example.alletec.AppResources
import com.example.alletec.BuildConfig
import com.example.alletec.databinding.PlayerLayoutBinding
import com.gms.ads.vsdk.BluePlayer
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdkmodels.models.Vod
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.common.applyScale
import com.alletec.player.dialogs.ParentalPinDialog
import com.alletec.player.dialogs.PlanStatusDialog
import com.alletec.player.dialogs.ProfileDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isAllwinnerDevice
import com.alletec.player.enums.isLegacyFlagOff
import com.alletec.player.extensions.dpToPx
import com.alletec.player.extensions.formatDate
import com.alletec.player.extensions.formatDays
import com.alletec.player.extensions.formatLastUpdate
import com.alletec.player.extensions.isBlankOrNull
import com.alletec.player.extensions.startPurchase
import com.alletec.player.extensions.loadImageWithPlaceholder
import com.alletec.player.extensions.loadRoundedImage
import com.alletec.player.extensions.parseDateToMillis
import com.alletec.player.extensions.setMargins
import com.alletec.player.extensions.startSettings
import com.alletec.player.extensions.startCatchupDetail
import com.alletec.player.extensions.startEpg
import com.alletec.player.extensions.startFetchData
import com.alletec.player.extensions.startShowChannelDetail
import com.alletec.player.extensions.startShowDetail
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseDashboardActivity
import com.alletec.player.viewmodels.LibraryViewModel
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel

@UnstableApi
class DashboardNewSimpleActivity : BaseDashboardActivity(), View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Inflated in onCreate before setupDashboard runs; every helper below reads views through it,
     * so none may be called earlier.
     */
    private lateinit var binding: PlayerLayoutBinding

    /**
     * Shared by onClick and the back-key handler, so a click within 1000 ms of a back press is
     * ignored, and the reverse.
     */
    private var lastClickTime: Long = 0
    /**
     * Stays null until initBluePlayer has run; onStop releases it through a safe call, so a stop
     * before setup does nothing.
     */
    private var bluePlayer: BluePlayer? = null

    /**
     * Holds the favouriteChanges subscription made in observePurchases; onDestroy disposes it so
     * callbacks stop once the activity is gone.
     */
    private var subscription2: Disposable? = null
    private var secondSubscription: Disposable? = null

    private val viewModel: LibraryViewModel by viewModel()

    /**
     * Starts from the stored preference and is replaced by the active profile's PIN once
     * observeViewModel's callback runs. An empty value sends the third button down the no-PIN
     * branch.
     */
    private var parentalPin: String = AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)

    /**
     * Entries equal to an item emitted by favouriteChanges have their favourite flag flipped in
     * place.
     */
    private var baseModels: ArrayList<BaseModel> = ArrayList()

    /**
     * False between onPause and onResume; onKeyDown consumes every key while it is false.
     */
    private var isActive = true
    /**
     * Bound to the main looper, so the delayed initBluePlayer runnable runs on the UI thread and
     * can touch binding views.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The order matters: the player view is shown before any setup posts to it, observers are
     * registered before any click can trigger the view model, and LIVE is set as the default
     * stream type before the result callback can read it.
     */
    private fun setupDashboard() {
        AppPreferences.put(PreferenceKey.KEY_IS_LAUNCH_PLAYLIST, false)
        binding.bluePlayerView.visibility = View.VISIBLE
        if (session.isTvLayout) {
            // The global-layout hook is only installed on the TV layout.
            observeLayoutChanges()
        }
        setupViews()
        observePurchases()
        AppConstants.streamType = PSStreamType.LIVE
        // Gives the live tile initial focus, which through onFocusChange scales it up as the
        // selected tile.
        binding.secondFrame.requestFocus()
        setClickListeners()
    }

    /**
     * Only the four tiles get the focus listener and the scale effect; the header buttons only
     * receive clicks.
     */
    private fun setClickListeners() {
        binding.secondFrame.onFocusChangeListener = this
        binding.thirdFrame.onFocusChangeListener = this
        binding.fourthFrame.onFocusChangeListener = this
        binding.firstFrame.onFocusChangeListener = this

        binding.secondFrame.setOnClickListener(this)
        binding.thirdFrame.setOnClickListener(this)
        binding.fourthFrame.setOnClickListener(this)
        binding.firstFrame.setOnClickListener(this)
        binding.sixthButton.setOnClickListener(this)
        binding.thirdButton.setOnClickListener(this)
        binding.fourthButton.setOnClickListener(this)
        binding.constraintButton.setOnClickListener(this)
        binding.fifthButton.setOnClickListener(this)
        binding.btnLanguage.setOnClickListener(this)
        binding.btnEpg.setOnClickListener(this)
    }

    /**
     * The listener removes itself on its first callback, so each call of this method reacts to
     * exactly one layout pass.
     */
    private fun observeLayoutChanges() {
        // Tell the layout to notify us when it is drawn
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    // Remove listener, so only once
                    binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }

    /**
     * The three launchers differ only in the stream type; each keeps the defaults m3u = false and
     * refreshEpg = false.
     */
    private fun launchLive() {
        startFetchData(PSStreamType.LIVE)
    }

    private fun launchVod() {
        startFetchData(PSStreamType.VOD)
    }

    private fun launchSeries() {
        startFetchData(PSStreamType.SERIES)
    }

    /* -------------------- OBSERVER -------------------- */

    private fun observeViewModel() {

        // With no active profile, the preference value is used again; an active profile with a
        // null PIN yields "", which counts as no PIN.
        PurpleSDK.getDb().userProfile().getActivateProfile {
            if (it != null) {
                parentalPin = it.parentalPin ?: ""
            } else {
                parentalPin = AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)
            }
        }
        // Fed by loadRefreshModels in onResume. Each model's updated_at becomes the "last update"
        // text for its stream type. LIVE writes two labels, and other types such as CATCHUP change
        // nothing.
        viewModel.refreshModels.observe(this) { models ->

            models?.forEach {
                Logger2.logTagged(
                    "OBSERVER_TYPE",
                    "setObserver: " + it.streamType.toString() + " " + it.updated_at.toString()
                )

                when (it.streamType) {
                    PSStreamType.LIVE -> {
                        binding.fourthText.text = formatLastUpdate(it.updated_at)
                        binding.secondText.text = formatLastUpdate(it.updated_at)
                    }

                    PSStreamType.VOD -> {
                        binding.sixthText.text = formatLastUpdate(it.updated_at)
                    }

                    PSStreamType.SERIES -> {
                        binding.eighthText.text = formatLastUpdate(it.updated_at)
                    }

                    else -> {}
                }
            }


        }
    }

    private fun observePurchases() {
        // Both LiveData are answers to loadStreamAvailability from onClick: a type with items
        // opens its screen, and an empty type offers a fetch.
        viewModel.streamWithItems.observe(this) { type ->
            onStreamTypeChanged(type)
        }

        viewModel.streamEmpty.observe(this) { type ->
            onStreamTypeSelected(type)
        }
        // Each emission flips the flag on every equal entry of the same kind, so two emissions of
        // the same item bring it back to its first state. Items that are not LiveChannel, Vod or
        // Series fall through the when and are ignored.
        subscription2 = session.favouriteChanges.subscribe {
            baseModels.plus(it)
            when (it) {
                is LiveChannel -> {
                    baseModels.forEach { u ->
                        if (u is LiveChannel && u == it) {
                            u.favourite = !u.favourite
                        }
                    }
                }

                is Vod -> {
                    baseModels.forEach { u ->
                        if (u is Vod && u == it) {
                            u.favourite = !u.favourite
                        }
                    }
                }

                is Series -> {
                    baseModels.forEach { u ->
                        if (u is Series && u == it) {
                            u.favourite = !u.favourite
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the header remove-ads icon in step with the session whenever premium status changes;
     * onResume does the same sync.
     */
    override fun onPremiumStatusChanged() {
        binding.includedView.imgHeaderRemoveAds.isVisible = session.isRemoveAdsVisible
    }

    /**
     * Reads the stored account info only when the current playlist's subscription is not valid,
     * then hands it to checkSubscriptionExpiry.
     */
    fun checkXstreamUserInfo() {
        if (!session.isSubscriptionValid(session.currentPlaylist)) {
            PurpleSDK.getDb().xstreamUserInfo().getXstreamUserInfo {
                checkSubscriptionExpiry(it)
            }
        }
    }

    private fun onStreamTypeChanged(type: PSStreamType) {
        // The stream type's enum name is passed along with the "DASHBOARD" label before
        // navigation.
        PurpleSDK.getCountly().j("DASHBOARD", type.name)

        when (type) {
            PSStreamType.LIVE -> startShowChannelDetail(PSStreamType.LIVE)
            PSStreamType.VOD -> startShowDetail(PSStreamType.VOD)
            PSStreamType.SERIES -> startShowDetail(PSStreamType.SERIES)
            // Catch-up opens its detail screen with a null second argument and 3, unlike the other
            // three types.
            PSStreamType.CATCHUP -> startCatchupDetail(PSStreamType.CATCHUP, null, 3)
            else -> {}
        }
    }

    /**
     * A null or unlisted type does nothing. LIVE, VOD and SERIES each get a confirm dialog whose
     * positive action starts a fetch for that type. CATCHUP cannot be fetched from here, so it
     * only shows a short toast.
     */
    private fun onStreamTypeSelected(type: PSStreamType?) {
        when (type) {
            PSStreamType.LIVE -> showConfirmDialog(
                message = AppResources.StringResources.liveEmptyMessage,
                positiveTxt = AppResources.StringResources.liveEmptyPositive
            ) { launchLive() }

            PSStreamType.VOD -> showConfirmDialog(
                message = AppResources.StringResources.movieEmptyMessage,
                positiveTxt = AppResources.StringResources.movieEmptyPositive
            ) { launchVod() }

            PSStreamType.SERIES -> showConfirmDialog(
                message = AppResources.StringResources.seriesEmptyMessage,
                positiveTxt = AppResources.StringResources.seriesEmptyPositive
            ) { launchSeries() }

            PSStreamType.CATCHUP -> {
                Toast.makeText(
                    this,
                    resources.getString(AppResources.StringResources.catchupUnavailable),
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {}
        }
    }

    /* -------------------- ACTIVITY RESULT -------------------- */

    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        Logger2.logTagged(
            TAG,
            "registerForActivityResult >> it=$it    Constants.STREAM_TYPE=${AppConstants.streamType}"
        )

        // Returning from the guide maps EPG back to LIVE, so recent items are reloaded for live
        // channels and not for the guide type.
        if (AppConstants.streamType == PSStreamType.EPG) {
            AppConstants.streamType = PSStreamType.LIVE
        }
        viewModel.loadRecentItems(AppConstants.streamType)
    }

    /* -------------------- FETCH DATA -------------------- */

    private fun startFetchData(
        type: PSStreamType,
        m3u: Boolean = false,
        refreshEpg: Boolean = false
    ) {
        // Marks the request as coming from the main dashboard; mediaType carries the enum's string
        // form, e.g. "LIVE".
        val fetchModel = FetchDataModel().apply {
            this.fromMain = true
            this.isFromDashboard = true
            this.isRefreshEpg = refreshEpg
            this.mediaType = type.toString()
        }

        // The M3U path overrides the media type set above and takes its URL from the current
        // playlist's domain.
        if (m3u) {
            fetchModel.isM3u = true
            fetchModel.mediaType = PSStreamType.M3U.toString()
            fetchModel.isM3uUrl = session.currentPlaylist.domainUrl
        }

        // Passing the launcher routes the fetch screen's result back to the callback above, which
        // reloads recent items.
        startFetchData(fetchModel, false, activityResultLauncher)
    }

    /* -------------------- CLICK HANDLING -------------------- */

    override fun onClick(v: View?) {
        // Debounce, e.g. a click at t=5000 sets lastClickTime; a click at 5600 (600 ms later)
        // returns early without updating the time, and one at 6100 is accepted.
        if (System.currentTimeMillis() - lastClickTime < 1000) return
        lastClickTime = System.currentTimeMillis()

        // A null view matches no branch, so the click is dropped after the debounce timestamp has
        // been updated.
        when (v) {

            // Tiles do not navigate by themselves; loadStreamAvailability's answer reaches
            // onStreamTypeChanged or onStreamTypeSelected through the observers.
            binding.secondFrame -> {
                viewModel.loadStreamAvailability(PSStreamType.LIVE)
                PurpleSDK.getCountly().j("DASHBOARD", "LIVE")
            }

            binding.thirdFrame -> {
                viewModel.loadStreamAvailability(PSStreamType.VOD)
                PurpleSDK.getCountly().j("DASHBOARD", "VOD")
            }

            binding.fourthFrame -> {
                viewModel.loadStreamAvailability(PSStreamType.SERIES)
                PurpleSDK.getCountly().j("DASHBOARD", "SERIES")
            }

            binding.firstFrame -> {
                viewModel.loadStreamAvailability(PSStreamType.CATCHUP)
                PurpleSDK.getCountly().j("DASHBOARD", "CATCHUP")
            }

            binding.sixthButton -> {
                PurpleSDK.getCountly().j("DASHBOARD", "Setting")
                startSettings(true)
            }

            binding.fourthButton -> {
                ProfileDialog.newInstance().show(supportFragmentManager, ProfileDialog.TAG)
            }

            binding.btnLanguage -> startSettings(true, 8)

            binding.fifthButton -> startSettings(true, 13)

            // With no PIN, the purchase flow opens only while remove-ads is not bought and
            // isLegacyFlagOff holds; otherwise settings open. With a PIN and canPurchase, a PIN
            // dialog opens: cancel does nothing and confirm turns remove-ads off. Without
            // canPurchase, remove-ads is turned on and the enabled message is shown.
            binding.thirdButton -> {
                if (parentalPin.isEmpty()) {
                    if (!AppPreferences.getBoolean(
                            PreferenceKey.KEY_REMOVE_ADS_PURCHASED
                        ) && isLegacyFlagOff()
                    ) {
                        startPurchase { onPurchaseIntent(this) }
                    } else {
                        startSettings(false, 3)
                    }
                } else {
                    if (session.canPurchase) {
                        ParentalPinDialog.Builder()
                            .withCancelListener { onPurchaseNoop() }
                            .withConfirmListener { onPurchaseCancelled() }
                            .build(this)
                    } else {
                        session.setRemoveAdsPurchased(true)
                        showToastMessage(
                            this,
                            AppResources.StringResources.statusEnabledMessage
                        )
                        Toast.makeText(
                            this,
                            resources.getString(AppResources.StringResources.statusEnabledMessage),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            binding.constraintButton -> {
                // Saving now as the last-seen time makes updateAnnouncementBadge count zero unseen
                // items on the next resume; the badge is also hidden at once.
                AppPreferences.put(
                    PreferenceKey.KEY_ANNOUNCEMENT_TIME,
                    System.currentTimeMillis()
                )
                binding.constraintButton
                    .txtAnnouncementCount?.visibility = View.GONE
                startActivity(Intent(this, AnnouncementActivity::class.java))
            }


            binding.btnEpg -> {
                startEpg()
            }
        }
    }

    /* -------------------- UI UPDATES -------------------- */

    private fun updateLayoutForMode() {
        // The EPG and language buttons share one slot, and exactly one of them is visible.
        if (session.isEpgEnabled) {
            binding.btnEpg.visibility = View.VISIBLE
            binding.btnLanguage.visibility = View.GONE
        } else {
            binding.btnEpg.visibility = View.GONE
            binding.btnLanguage.visibility = View.VISIBLE
        }

        // One pixel size computed from the poster dimen is used for all eight image loads below.
        val dotHeight =
            this.dpToPx(AppResources.DimenRes.posterImageSize)

        loadImageWithPlaceholder(
            binding.imgPosterLiveTv,
            AppResources.DrawableRes.posterLiveTv,
            AppResources.DrawableRes.posterLiveTv,
            dotHeight
        )

        loadRoundedImage(
            binding.imgShadowLiveTv,
            AppResources.DrawableRes.shadowLiveMovie,
            null,
            dotHeight
        )

        loadImageWithPlaceholder(
            binding.imgPosterMovie,
            AppResources.DrawableRes.posterMovie,
            AppResources.DrawableRes.posterMovie,
            dotHeight
        )

        loadRoundedImage(
            binding.imgShadowMovie,
            AppResources.DrawableRes.shadowLiveMovie,
            null,
            dotHeight
        )

        loadImageWithPlaceholder(
            binding.imgPosterSeries,
            AppResources.DrawableRes.posterSeries,
            AppResources.DrawableRes.posterSeries,
            dotHeight
        )

        loadRoundedImage(
            binding.imgShadowSeries,
            AppResources.DrawableRes.shadowSeriesCatchup,
            null,
            dotHeight
        )

        loadImageWithPlaceholder(
            binding.imgPosterCatchup,
            AppResources.DrawableRes.posterCatchup,
            AppResources.DrawableRes.posterCatchup,
            dotHeight
        )

        loadRoundedImage(
            binding.imgShadowCatchup,
            AppResources.DrawableRes.shadowSeriesCatchup,
            null,
            dotHeight
        )

        // Bottom margin is 2 on TV layouts and 12 otherwise.
        binding.layoutBottom.setMargins(bottom = if (session.isTvLayout) 2f else 12f)
        if (session.isTvLayout) {
            // On TV the header button labels get a 5 right margin each.
            binding.btnEpg.textView?.setMargins(right = 5f)

            binding.fifthButton.textView?.setMargins(right = 5f)
            binding.thirdButton.textView?.setMargins(right = 5f)
            binding.constraintButton.textView?.setMargins(right = 5f)
            binding.btnLanguage.textView?.setMargins(right = 5f)
            binding.fourthButton.textView?.setMargins(right = 5f)
            binding.sixthButton.textView?.setMargins(right = 5f)
        }
        binding.secondFrame.requestFocus()
        // On non-TV layouts the live tile is given the same 1.075 scale that onFocusChange applies
        // to a focused tile.
        if (!session.isTvLayout)
            binding.secondFrame.applyScale(1.075f)
    }

    private fun updateAnnouncementBadge() {
        val list = session.config.announceArray
        // The badge is hidden first, so it shows only when the count below is positive.
        binding.constraintButton.txtAnnouncementCount?.visibility = View.GONE
        if (list.isNotEmpty()) {
            val lastSeenTime =
                AppPreferences.getLong(PreferenceKey.KEY_ANNOUNCEMENT_TIME, 0)
            // Counts announcements created after the last-seen time, with createdAt parsed as
            // "yyyy-MM-dd HH:mm:ss". With the default 0 (never opened), every announcement is
            // counted.
            val unseenCount = list.count {
                it.createdAt.parseDateToMillis("yyyy-MM-dd HH:mm:ss") > lastSeenTime
            }
            if (unseenCount > 0) {
                binding.constraintButton.txtAnnouncementCount?.visibility = View.VISIBLE
                binding.constraintButton.txtAnnouncementCount?.text = unseenCount.toString()
            }
        }
    }

    /**
     * Both dates arrive as strings of seconds and are turned into milliseconds by multiplying by
     * 1000. A blank or null expiry gives 0, and then no dialog is shown.
     */
    private fun checkSubscriptionExpiry(model: XstreamUserInfoModel?) {
        val expiryTimestamp = model?.expiryDate.let {
            if (it.isBlankOrNull()) 0L else it?.toLong()?.times(1000) ?: 0L
        }
        if (expiryTimestamp > 0) {
            val startDate = model?.createdAt.let {
                if (it.isBlankOrNull()) 0L else it?.toLong()?.times(1000) ?: 0L
            }

            // 24*60*60*1000*10 = 864,000,000 ms, which is ten days and fits in an Int. For
            // example, expiry 1,000,000 s gives 1,000,000,000 ms, so the dialog appears once the
            // clock passes 136,000,000 ms; an already expired plan also qualifies.
            if (System.currentTimeMillis() + (24 * 60 * 60 * 1000 * 10) >= expiryTimestamp) {
                PlanStatusDialog.Builder()
                    .withPlanStatus(
                        formatDays(expiryTimestamp - startDate),
                        formatDate(startDate),
                        formatDate(expiryTimestamp)
                    )
                    .create(this)
            }
        }
    }

    /* -------------------- LIFECYCLE -------------------- */

    private fun onPurchaseIntent(intent: Intent) {
    }

    private fun onPurchaseNoop() {
    }

    /**
     * Runs when the parental PIN dialog is confirmed: remove-ads is marked not purchased and the
     * disabled message is shown.
     */
    private fun onPurchaseCancelled() {
        session.setRemoveAdsPurchased(false)
        showToastMessage(AppResources.StringResources.statusDisabledMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setupDashboard, which reads it straight away.
        // updateLayoutForMode runs after setup and requests focus on the live tile again.
        binding = PlayerLayoutBinding.inflate(layoutInflater)
        val view = binding.root
        addLayoutView(view)
        setupDashboard()
        updateLayoutForMode()
        observeViewModel()
    }

    override fun onDestroy() {
        // Disposing stops favouriteChanges callbacks from touching this activity's list after
        // destruction.
        subscription2?.dispose()
        subscription2 = null

        secondSubscription?.dispose()
        secondSubscription = null
        super.onDestroy()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Scales a focused tile to 1.075 and restores 1 when focus leaves.
        v.applyScale(if (hasFocus) 1.075f else 1f)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While paused, every key is reported as handled and nothing else runs.
        if (!isActive) return true

        // Only the ACTION_DOWN of Back opens the exit dialog. It uses the same 1000 ms debounce
        // and timestamp as onClick, and Back is always consumed so the activity does not finish
        // directly.
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastClickTime < 1000) return true
            lastClickTime = System.currentTimeMillis()
            showExitDialog()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onResume() {
        super.onResume()
        // Triggers the refreshModels observer, which rewrites the last-update labels.
        viewModel.loadRefreshModels()

        if (!isAllwinnerDevice(
                UtilMethods.getDatabaseProvider()
            )
        ) {
            // The pending setup is removed before posting, so repeated resumes leave at most one
            // setup run, 10000 ms after the latest resume. Devices for which isAllwinnerDevice
            // holds never schedule it.
            handler.removeCallbacks(initBluePlayer)
            handler.postDelayed(initBluePlayer, 10000)
        }

        session.getPremiumStatus().onNext(false)
        // Key handling is allowed again only after the resume work above has run.
        isActive = true
        binding.includedView.imgHeaderRemoveAds.isVisible = session.isRemoveAdsVisible

        updateAnnouncementBadge()
    }

    override fun onStop() {
        // A setup still waiting on the handler is cancelled, so the player is not created after
        // the activity stops; an existing player is released.
        handler.removeCallbacks(initBluePlayer)
        bluePlayer?.onRelease()
        super.onStop()
    }


    /**
     * Runs on the main looper 10 s after onResume. The player is built with this activity, the
     * bluePlayerView container and !isTvLayout, and the value from initPlayer is kept in
     * bluePlayer so onStop can release it.
     */
    private val initBluePlayer = Runnable {
        bluePlayer = BluePlayer(
            this,
            true,
            null,
            "exampleapp",
            getString(AppResources.StringResources.bluePlayerPath),
            !session.isTvLayout,
            BuildConfig.AD_CONSENT,
            AppConstants.platformCode
        ).initPlayer(binding.bluePlayerView)
    }

}

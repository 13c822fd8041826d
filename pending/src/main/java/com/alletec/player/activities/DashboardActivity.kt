/*
 * The dashboard screen lets the user pick a category with five tiles (live, movies, series,
 * catch-up and an optional EPG tile), and AppConstants.streamType records the choice. That
 * category decides which horizontal row of recent or browse items LibraryViewModel loads, and the
 * results come back through LiveData observers and two Rx subjects from the session. Focusing a
 * row item starts two delayed steps on main-thread Handlers: a details or EPG load after 700 ms,
 * and a preview in an ExoPlayer behind the info panels after 1500 ms. A tile click either switches
 * the category, opens a list or detail screen, or offers a data fetch when the row is empty. The
 * fetch result reloads the recent items. Unless the session is ad-free, an ad player is created 10
 * s after each resume, and onStop releases it together with the preview player.
 */
package com.alletec.player.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.example.alletec.AppResources
import com.example.alletec.BuildConfig
import com.example.alletec.databinding.PlayerScreenBinding2
import com.gms.ads.vsdk.BluePlayer
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdkmodels.models.Vod
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.VodDashAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.dpToPixels
import com.alletec.player.extensions.formatDuration
import com.alletec.player.extensions.isBlankOrNull
import com.alletec.player.extensions.isRtl
import com.alletec.player.extensions.loadImageUrl
import com.alletec.player.extensions.prependSeparator
import com.alletec.player.extensions.scaleHeight
import com.alletec.player.extensions.scaleWidth
import com.alletec.player.extensions.setSquareSize
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.setViewHeight
import com.alletec.player.extensions.setupHorizontalGrid
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.extensions.startCatchupDetail
import com.alletec.player.extensions.startFetchData
import com.alletec.player.extensions.startShowDetail
import com.alletec.player.extensions.startShowChannelDetail
import com.alletec.player.extensions.valueOrEmpty
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseDashboardActivity
import com.alletec.player.viewmodels.LibraryViewModel
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dashboard home screen with a row of items and a preview player for the focused item.
 */
@UnstableApi
class DashboardActivity : BaseDashboardActivity(),
    View.OnFocusChangeListener,
    View.OnClickListener,
    PlayerView.ControllerVisibilityListener {

    /**
     * Rebuilt by setupPlayer for every new ExoPlayer and cleared in onStop, so it only describes
     * the player currently in use.
     */
    private var trackSelector: DefaultTrackSelector? = null

    /**
     * Assigned in onCreate before initDashboard runs; every method that touches views relies on
     * that order.
     */
    private lateinit var binding: PlayerScreenBinding2
    /**
     * Replaced by a new adapter each time showItemRow runs; stays null until the first non-empty
     * row is shown.
     */
    private var adapter: VodDashAdapter? = null
    /**
     * Resolved lazily through Koin on first access, which happens in observeData during onCreate.
     */
    val viewModel: LibraryViewModel by viewModel()
    /**
     * Shared by the back key and the tile clicks, and both use a 1000 ms window. A back press
     * within a second of a tile click is therefore swallowed, and so is the reverse.
     */
    private var lastClickTime = 0L
    /**
     * Set each time a tile gains focus while resumed. onClick ignores clicks that arrive within
     * clickDebounceMs of it.
     */
    private var lastFocusTime = 0L

    /**
     * Taken from the binding in initDashboard and set to null in finish and onDestroy; every use
     * goes through a safe call.
     */
    private var playerView: PlayerView? = null
    /**
     * Holds only the preview player for the focused item; it is null whenever no preview is
     * running.
     */
    private var player: ExoPlayer? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    /**
     * Set by startPlayback for both live channels and movies despite the name, and parsed by
     * playLiveUrl.
     */
    private var liveTvUrl: String? = null

    /**
     * The row item that currently has focus. onItemSelected skips an item equal to it, so empty
     * rows reset it to null, which lets the next selection go through.
     */
    private var currentModel: BaseModel? = null
    /**
     * Holds what initPlayer returns. It is released in onStop and built again on the next delayed
     * post after resume.
     */
    private var bluePlayer: BluePlayer? = null
    /**
     * Captured together with streamType when an item is selected, and read later by loadContent
     * when the delayed load fires.
     */
    private var streamId: String = ""
    /**
     * This is the type of the focused item, which is separate from AppConstants.streamType, the
     * category of the tile that is shown.
     */
    private var streamType: PSStreamType = PSStreamType.LIVE

    /**
     * Both subscriptions are created in observeData and disposed in onDestroy, so neither callback
     * reaches views after destruction.
     */
    private var favouriteDisposable: Disposable? = null
    private var refreshDisposable: Disposable? = null
    /**
     * A copy of the row currently shown. It is cleared whenever the category changes, and a tile
     * click uses its emptiness to choose between a refresh prompt and opening a screen.
     */
    private var items = ArrayList<BaseModel>()
    /**
     * The last details result. startPlayback passes whatever it holds to getMovieUrl when the 1500
     * ms post fires.
     */
    private var mediaInfo: MediaInfoModel? = null
    /**
     * False between onPause and onResume; onFocusChange and onKeyDown do nothing else while it is
     * false.
     */
    private var isResumed = true
    /**
     * Starting at 1 against a limit of 5, errors one to five each re-prepare the player and raise
     * the count to 6. From the sixth error on, only the controller is hidden.
     */
    private var retryCount = 1
    private val maxRetries = 5

    /**
     * Measured in milliseconds against lastFocusTime in onClick.
     */
    private val clickDebounceMs = 800
    /**
     * Each of the four Handlers posts one fixed Runnable on the main looper. Removing that
     * Runnable before posting again keeps at most one pending run of each.
     */
    private val loadHandler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * Fetches EPG or details for the item captured in streamId and streamType.
     */
    private val loadRunnable = Runnable { loadContent() }

    private val playbackHandler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * Also cancelled on item click and in onPause, so no preview starts once the user has left the
     * row or the screen.
     */
    private val playbackRunnable = Runnable { startPlayback() }

    private val adHandler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * Posted 10 s after each resume unless the session is ad-free, and cancelled in onStop.
     */
    private val adRunnable = Runnable { initBluePlayer() }

    private val rowHandler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * The category is read when the post fires, not when it is made. Several category switches
     * within 500 ms therefore load only the last one.
     */
    private val rowRunnable = Runnable { loadRow(AppConstants.streamType) }

    /**
     * Registered as a property initializer, since the Activity Result API requires registration
     * before the activity is started. The result code is ignored, so any return from the fetch
     * screen reloads recent items.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The view model is always given a concrete category, so a pending EPG category is
            // first mapped to LIVE.
            if (AppConstants.streamType == PSStreamType.EPG) {
                AppConstants.streamType = PSStreamType.LIVE
            }
            viewModel.loadRecentItems(AppConstants.streamType)
        }

    /**
     * Also called from onResume, so the remove-ads icon follows the session after a purchase made
     * on another screen.
     */
    override fun onPremiumStatusChanged() {
        binding.header.imgHeaderRemoveAds.visibility =
            if (session.showRemoveAds()) View.VISIBLE else View.GONE
    }

    /**
     * Compares the calendar year and day of year in the default time zone. For example, 23:30 and
     * 00:10 the next day give false although they are 40 minutes apart, and 31 December against 1
     * January of the next year also gives false.
     */
    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val cal1 = java.util.Calendar.getInstance().apply { timeInMillis = timestamp1 }
        val cal2 = java.util.Calendar.getInstance().apply { timeInMillis = timestamp2 }
        return cal1.get(java.util.Calendar.YEAR) == cal2.get(java.util.Calendar.YEAR) &&
                cal1.get(java.util.Calendar.DAY_OF_YEAR) == cal2.get(java.util.Calendar.DAY_OF_YEAR)
    }

    /**
     * Attached to the preview player. It keeps the controller hidden, shows the video layer once
     * frames are ready and retries failed loads up to maxRetries times.
     */
    inner class PlayerListener : Player.Listener {
        override fun onIsLoadingChanged(isLoading: Boolean) {
            // Runs on every change of the loading flag, so the controller never shows over the
            // preview.
            playerView?.hideController()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // Only when the player reaches READY is the backdrop reset to the placeholder and
            // playerLayout faded in over 800 ms; releasePlayer fades it out again over 500 ms.
            if (playbackState == Player.STATE_READY) {
                animator.loadImage(binding.imgBackdrop, "", AppResources.DrawableRes.dashboard_placeholder)
                animator.showViews(800L, binding.playerLayout)
            }
        }

        /**
         * A retry re-prepares the same media item on the same player instance; it does not rebuild
         * the player.
         */
        override fun onPlayerError(error: PlaybackException) {
            if (retryCount <= maxRetries) {
                retryCount++
                playerView?.hideController()
                player?.prepare()
            } else {
                playerView?.hideController()
            }
        }
    }

    /**
     * The order matters: playLiveUrl only acts inside player?.let, so the new player must exist
     * before it runs.
     */
    fun prepareLiveUrl() {
        setupPlayer()
        playLiveUrl()
    }

    fun playLiveUrl() {
        player?.let { exoPlayer ->
            exoPlayer.addListener(PlayerListener())

            // startPlayback calls this path only after checking that the URL is not empty.
            val videoUri: Uri = Uri.parse(liveTvUrl)
            // The content type is inferred from the URI with no MIME hint. An HLS or DASH address
            // gets its adaptive MIME type, while anything else, such as a plain .ts stream, gets
            // null and no MIME type is set.
            val mimeType = Util.getAdaptiveMimeTypeForContentType(
                Util.inferContentTypeForUriAndMimeType(videoUri, null)
            )

            // Build the media item.
            val mediaItem = MediaItem.Builder()
                .setUri(videoUri)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle("tesss")
                        .build()
                )
                .setMimeType(mimeType)
                .build()

            // Passing true resets the position, so playback starts from the default position of
            // the new item before any seek below.
            exoPlayer.setMediaItem(mediaItem, true)

            exoPlayer.playWhenReady = true
            // startPlayback overrides this with the cropping mode right after the whole prepare
            // path returns.
            exoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            exoPlayer.prepare()
            playerView?.hideController()
            // Movies start the preview at a random position
            if (player != null && currentModel is Vod) {
                // The range is inclusive and in milliseconds, so the preview starts between 5 and
                // 15 minutes in; for example, 420000 is a start at 7 minutes. The seek is issued
                // after prepare, and live channels skip it.
                val position = (300000..900000).random()
                player!!.seekTo(position.toLong())
            }
        }
    }

    /**
     * Picks request headers, builds a track selector, a data source factory and an ExoPlayer, and
     * attaches the player to playerView with its controls disabled. Only the User-Agent value
     * reaches the data source factory.
     */
    private fun setupPlayer() {
        playerView?.setControllerVisibilityListener(this)
        val renderersFactory: RenderersFactory = buildRenderersFactory()

        val headers = HashMap<String, String>()
        // The configured header pair takes precedence over any per-item user agent. The two are
        // never combined.
        if (!session.appConfig().onlineHeaderKey.isBlankOrNull() &&
            !session.appConfig().onlineHeaderValue.isBlankOrNull()
        ) {
            // The configured key is used as it stands. Only when that key is exactly "User-Agent"
            // does its trimmed value become the user agent below.
            headers[session.appConfig().onlineHeaderKey] = session.appConfig().onlineHeaderValue.trim()
        } else {
            // Live channels, movies and series each carry their own optional user agent. Other
            // model types leave the map empty.
            when (val model = currentModel) {
                is LiveChannel -> {
                    if (!model.userAgent.isNullOrEmpty()) {
                        headers["User-Agent"] = model.userAgent!!.trim()
                    }
                }

                is Vod -> {
                    if (!model.userAgent.isNullOrEmpty()) {
                        headers["User-Agent"] = model.userAgent!!.trim()
                    }
                }

                is Series -> {
                    if (!model.userAgent.isNullOrEmpty()) {
                        headers["User-Agent"] = model.userAgent!!.trim()
                    }
                }
            }
        }
        // A missing User-Agent entry falls back to a fixed default string.
        val userAgent =
            if (headers.containsKey("User-Agent")) headers["User-Agent"] else "Acme EXO Player"

        // A new selector with default parameters is created for each player, so track choices do
        // not carry over from one preview to the next.
        trackSelector = DefaultTrackSelector(/* context = */ this)
        trackSelectorParameters = DefaultTrackSelector.Parameters.Builder(/* context = */ this).build()
        trackSelector!!.setParameters(trackSelectorParameters!!)

        val dataSourceFactory = UtilMethods.buildDataSourceFactory(this, userAgent)
        // The view is passed as the ad view provider; when playerView is null, none is set.
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView)

        player =
            ExoPlayer.Builder(/* context= */ this, renderersFactory)
                .setMediaSourceFactory(mediaSourceFactory)
                .setTrackSelector(trackSelector!!)
                .build()
        player?.addListener(PlayerListener())
        // Passing true lets the player handle audio focus, so it requests focus when playing and
        // reacts when another app takes it.
        player?.setAudioAttributes(AudioAttributes.DEFAULT, true)

        playerView?.player = player
        // The controller is turned off entirely; the hideController calls elsewhere only cover the
        // moment before this takes effect.
        playerView?.useController = false
        playerView?.hideController()
        // The player has no media item yet at this point, and playLiveUrl sets one and prepares
        // again.
        playerView?.player?.prepare()
    }

    /**
     * EXTENSION_RENDERER_MODE_ON allows extension decoders that are on the classpath, ranked after
     * the built-in renderers of the same type.
     */
    private fun buildRenderersFactory(): RenderersFactory {
        return DefaultRenderersFactory(this)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
    }

    /**
     * With no player present, only the fade-out runs, so callers can invoke it repeatedly.
     */
    private fun releasePlayer() {
        animator.hideViews(500L, binding.playerLayout)
        player?.let {
            // The field is cleared after release so later safe calls treat the preview as gone.
            it.release()
            player = null
        }
    }

    /**
     * The preview is released before the activity finishes; onDestroy repeats the release, which
     * then only fades the layout.
     */
    override fun finish() {
        releasePlayer()
        playerView = null
        super.finish()
    }

    /**
     * The binding must exist before addLayoutView from the base class places it and before
     * initDashboard reads any view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerScreenBinding2.inflate(layoutInflater)
        val view = binding.root
        addLayoutView(view)
        initDashboard()
    }

    override fun onDestroy() {

        // Disposing stops the session subjects from calling back into this activity after its
        // views are gone.
        favouriteDisposable?.dispose()
        favouriteDisposable = null
        refreshDisposable?.dispose()
        refreshDisposable = null

        releasePlayer()
        playerView = null
        super.onDestroy()
    }

    /**
     * Sets up the screen once and loads the first live row. Focus is requested on the live tile
     * before setupListeners runs, so this first focus change does not reach onFocusChange or reset
     * the row.
     */
    private fun initDashboard() {
        AppPreferences.instance.put(PreferenceKey.KEY_IS_LAUNCH_PLAYLIST, false)
        // The arrow is mirrored with a negative X scale in right-to-left layouts.
        binding.imgArrow.animate().scaleX(if (isRtl()) -1.0f else 1.0f).setDuration(200L).start()
        binding.bluePlayerView.visibility = View.VISIBLE
        // playerView must be set here before any preview is built, because setupPlayer and
        // playLiveUrl only use it through safe calls.
        playerView = binding.playerView
        // The key handlers later check this visibility to decide whether the EPG tile is a focus
        // target.
        binding.layoutEpg.visibility = if (!session.isEpgEnabled()) View.GONE else View.VISIBLE
        if (session.isMobileDevice()) {
            adjustLayoutForMobile()
        }
        setupViews()
        dismissLoader()
        // Observers are registered before loadRow starts the first load, so its result reaches
        // onRecentItemsLoaded.
        observeData()
        if (session.isEpgEnabled()) {
            binding.btnCatchUp.isSelected = true
        }
        // The category is fixed to LIVE to match the tile that gets focus next.
        AppConstants.streamType = PSStreamType.LIVE
        binding.layoutLiveTv.requestFocus()
        loadRow(AppConstants.streamType)
        setupListeners()
    }

    /**
     * Listeners on the EPG tile are only added when EPG is enabled. Only the live and movie tiles
     * get key listeners, which redirect DPAD right and left respectively.
     */
    private fun setupListeners() {
        binding.layoutLiveTv.onFocusChangeListener = this
        binding.layoutMovie.onFocusChangeListener = this
        binding.layoutSeries.onFocusChangeListener = this
        binding.layoutCatchUp.onFocusChangeListener = this
        if (session.isEpgEnabled()) {
            binding.layoutEpg.onFocusChangeListener = this
        }
        binding.layoutLiveTv.setOnClickListener(this)
        binding.layoutMovie.setOnClickListener(this)
        binding.layoutSeries.setOnClickListener(this)
        if (session.isEpgEnabled()) {
            binding.layoutEpg.setOnClickListener(this)
        }
        binding.layoutCatchUp.setOnClickListener(this)
        binding.layoutLiveTv.setOnKeyListener { view, keyCode, event -> onRightKey(view, keyCode, event) }
        binding.layoutMovie.setOnKeyListener { view, keyCode, event -> onLeftKey(view, keyCode, event) }
    }

    // Shrinks the dashboard tiles and info panels to fit smaller screens
    private fun adjustLayoutForMobile() {
        // The listener removes itself first, so the mobile sizes are applied exactly once after
        // the first layout pass, when the views already have layout params to edit.
        binding.mainLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.bottomView.setViewHeight(140)
                binding.layoutMovie.setViewHeight(140)
                binding.layoutSeries.setViewHeight(140)
                if (session.isEpgEnabled()) {
                    binding.layoutEpg.setViewHeight(140)
                }
                binding.imgLiveTv.setSquareSize(75)
                binding.imgMovies.setSquareSize(75)
                binding.imgSeries.setSquareSize(75)
                if (session.isEpgEnabled()) {
                    binding.imgEpg.setSquareSize(75)
                }
                binding.imgCatchUp.setSquareSize(75)
                binding.btnLiveTv.setTextSizeValue(17)
                binding.btnMovie.setTextSizeValue(17)
                binding.btnSeries.setTextSizeValue(17)
                if (session.isEpgEnabled()) {
                    binding.btnEpg.setTextSizeValue(17)
                }
                binding.btnCatchUp.setTextSizeValue(17)

                // Each block reads the existing margin params, edits them and assigns them back;
                // assigning them again is what triggers a new layout.
                val liveTvParams = binding.layoutLiveTv.layoutParams as ViewGroup.MarginLayoutParams
                liveTvParams.height = scaleHeight(130)
                liveTvParams.marginStart = scaleWidth(30)
                liveTvParams.bottomMargin = scaleHeight(50)
                binding.layoutLiveTv.layoutParams = liveTvParams

                val catchUpParams = binding.layoutCatchUp.layoutParams as ViewGroup.MarginLayoutParams
                catchUpParams.height = scaleHeight(140)
                catchUpParams.marginEnd = scaleWidth(30)
                binding.layoutCatchUp.layoutParams = catchUpParams

                val rowTitle = binding.txtRowTitle
                rowTitle.textSize = 13.0f
                val rowTitleParams = rowTitle.layoutParams as ViewGroup.MarginLayoutParams
                rowTitleParams.marginStart = scaleWidth(30)
                rowTitle.layoutParams = rowTitleParams

                val gridParams = binding.hgvRecentChannel.layoutParams as ViewGroup.MarginLayoutParams
                gridParams.bottomMargin = scaleWidth(20)
                binding.hgvRecentChannel.layoutParams = gridParams

                // The top padding pushes both info panels below the tile area on small screens.
                binding.channelInfo.contentLayout.setPadding(0, scaleHeight(140), 0, 0)
                binding.movieInfo.contentLayout.setPadding(0, scaleHeight(140), 0, 0)

                val channelImage = binding.channelInfo.imgChannel
                val channelImageParams = channelImage.layoutParams as ViewGroup.MarginLayoutParams
                channelImageParams.width = scaleWidth(250)
                channelImageParams.height = scaleHeight(130)
                channelImageParams.marginStart = scaleWidth(30)
                channelImage.layoutParams = channelImageParams

                val nowLabel = binding.channelInfo.txtNowLabel
                val nowLabelParams = nowLabel.layoutParams as ViewGroup.MarginLayoutParams
                nowLabelParams.width = scaleWidth(120)
                nowLabelParams.height = scaleHeight(45)
                nowLabelParams.topMargin = scaleHeight(30)
                nowLabel.textSize = 11.0f
                nowLabel.layoutParams = nowLabelParams

                val nextLabel = binding.channelInfo.txtNextLabel
                val nextLabelParams = nextLabel.layoutParams as ViewGroup.MarginLayoutParams
                nextLabelParams.width = scaleWidth(120)
                nextLabelParams.height = scaleHeight(45)
                nextLabelParams.topMargin = scaleHeight(20)
                nextLabel.textSize = 11.0f
                nextLabel.layoutParams = nextLabelParams

                binding.channelInfo.txtChannelNo.setTextSizeValue(17)
                binding.channelInfo.txtChannelName.setTextSizeValue(12)
                binding.channelInfo.txtNowTitle.setTextSizeValue(10)
                binding.channelInfo.txtNextTitle.setTextSizeValue(10)
                binding.channelInfo.txtNowDesc.setTextSizeValue(8)
                binding.channelInfo.txtNextDesc.setTextSizeValue(8)

                val movieName = binding.movieInfo.txtMovieName
                val movieNameParams = movieName.layoutParams as ViewGroup.MarginLayoutParams
                movieNameParams.marginStart = scaleWidth(30)
                movieName.textSize = 13.0f
                movieName.layoutParams = movieNameParams

                binding.movieInfo.txtDescriptionTv.setTextSizeValue(8)
                binding.movieInfo.txtReleaseYearTv.setTextSizeValue(10)
                binding.movieInfo.txtTypeTv.setTextSizeValue(10)
                binding.movieInfo.txtDurationTv.setTextSizeValue(10)
            }
        })
    }

    /**
     * Wires every view-model stream and the two session subjects to their handlers. It is called
     * once from initDashboard, and LiveData observers are bound to this activity's lifecycle.
     */
    private fun observeData() {
        refreshDisposable = session.refreshSubject().subscribe { type: String ->
            if (type != PSStreamType.VOD.toString() && type != PSStreamType.SERIES.toString()) {
                return@subscribe
            }
            resetBottomRow()
        }
        // refreshing is set true on item selection and false when EPG or details arrive, so it
        // switches the info panels between shimmer and text.
        viewModel.refreshing.observe(this) { visible -> updateDescriptionVisibility(visible) }
        viewModel.recentItems.observe(this) { list -> onRecentItemsLoaded(list) }
        viewModel.browseItems.observe(this) { list -> onBrowseItemsLoaded(list) }
        viewModel.mediaInfo.observe(this) { info -> onMediaInfoLoaded(info) }
        viewModel.epgList.observe(this) { list -> onEpgLoaded(list) }
        viewModel.streamWithItems.observe(this) { type -> onStreamTypeSelected(type) }
        viewModel.streamEmpty.observe(this) { type -> showRefreshDialog(type) }
        // Each favourite change toggles the flag on every row item of the same type that equals
        // the emitted model. The adapter then redraws the position found before the toggle, with
        // payload 100.
        favouriteDisposable = session.favouriteSubject().subscribe { changed ->
            val index = items.indexOf(changed)
            when (changed) {
                is LiveChannel -> items.map { model ->
                    if (model is LiveChannel && model == changed) {
                        model.favourite = !model.favourite
                    }
                }

                is Vod -> items.map { model ->
                    if (model is Vod && model == changed) {
                        model.favourite = !model.favourite
                    }
                }

                is Series -> items.map { model ->
                    if (model is Series && model == changed) {
                        model.favourite = !model.favourite
                    }
                }

                else -> Unit
            }
            adapter?.notifyItemChanged(index, 100)
        }
    }

    /**
     * Handles the recent-items result. It stores a copy, sets the row title and the no-data text
     * for the current category, picks a stored card height and shows either the row or the empty
     * state. Catch-up reuses the live card height, and other categories use 0.
     */
    private fun onRecentItemsLoaded(list: List<BaseModel>) {
        dismissLoader()
        items = ArrayList(list)
        binding.txtRowTitle.visibility = View.VISIBLE
        val isEmpty = items.isEmpty()
        val cardHeight: Int = when (AppConstants.streamType) {
            PSStreamType.LIVE -> {
                binding.txtDashNoData.text =
                    resources.getString(AppResources.StringResources.no_live_channels)
                binding.txtRowTitle.text =
                    resources.getString(AppResources.StringResources.recent_channels)
                AppPreferences.instance.getInt(PreferenceKey.KEY_DASH_LIVE_TV_CARD_HEIGHT)
            }

            PSStreamType.CATCHUP -> {
                binding.txtDashNoData.text =
                    resources.getString(AppResources.StringResources.no_catchup_channels)
                binding.txtRowTitle.text =
                    resources.getString(AppResources.StringResources.recent_channels)
                AppPreferences.instance.getInt(PreferenceKey.KEY_DASH_LIVE_TV_CARD_HEIGHT)
            }

            PSStreamType.VOD -> {
                // For movies and series, the no-data text depends on when the data was last
                // refreshed, so it is filled in by the refresh-status callback and not here.
                PurpleSDK.getDb().refreshData().isRefreshModelAvailable(PSStreamType.VOD) { model ->
                    showMovieRefreshStatus(model)
                }
                binding.txtRowTitle.text =
                    resources.getString(AppResources.StringResources.recent_movies)
                AppPreferences.instance.getInt(PreferenceKey.KEY_DASH_MOVIE_CARD_HEIGHT)
            }

            PSStreamType.SERIES -> {
                PurpleSDK.getDb().refreshData().isRefreshModelAvailable(PSStreamType.SERIES) { model ->
                    showSeriesRefreshStatus(model)
                }
                binding.txtRowTitle.text =
                    resources.getString(AppResources.StringResources.recent_series)
                AppPreferences.instance.getInt(PreferenceKey.KEY_DASH_MOVIE_CARD_HEIGHT)
            }

            else -> 0
        }
        if (!isEmpty) {
            showItemRow(list, cardHeight)
        } else {
            // Clearing the focused item and the preview means the old item's video does not keep
            // playing over an empty row.
            currentModel = null
            releasePlayer()
            showEmptyRow()
        }
        // The loader is dismissed both at the start and at the end of this method.
        dismissLoader()
    }

    /**
     * Handles the browse-items result in the same way as onRecentItemsLoaded, with two
     * differences: catch-up gets a card height of 0, and an empty list clears currentModel without
     * releasing the preview player.
     */
    private fun onBrowseItemsLoaded(list: List<BaseModel>) {
        dismissLoader()
        items = ArrayList(list)
        binding.txtRowTitle.visibility = View.VISIBLE
        val isEmpty = items.isEmpty()
        val cardHeight: Int = when (AppConstants.streamType) {
            PSStreamType.LIVE -> {
                binding.txtDashNoData.text =
                    resources.getString(AppResources.StringResources.no_live_channels)
                binding.txtRowTitle.text =
                    resources.getString(AppResources.StringResources.recent_channels)
                AppPreferences.instance.getInt(PreferenceKey.KEY_DASH_LIVE_TV_CARD_HEIGHT)
            }

            PSStreamType.CATCHUP -> {
                binding.txtDashNoData.text =
                    resources.getString(AppResources.StringResources.no_catchup_channels)
                binding.txtRowTitle.text =
                    resources.getString(AppResources.StringResources.recent_channels)
                0
            }

            PSStreamType.VOD -> {
                PurpleSDK.getDb().refreshData().isRefreshModelAvailable(PSStreamType.VOD) { model ->
                    showMovieRefreshStatus(model)
                }
                binding.txtRowTitle.text =
                    resources.getString(AppResources.StringResources.recent_movies)
                AppPreferences.instance.getInt(PreferenceKey.KEY_DASH_MOVIE_CARD_HEIGHT)
            }

            PSStreamType.SERIES -> {
                PurpleSDK.getDb().refreshData().isRefreshModelAvailable(PSStreamType.SERIES) { model ->
                    showSeriesRefreshStatus(model)
                }
                binding.txtRowTitle.text =
                    resources.getString(AppResources.StringResources.recent_series)
                AppPreferences.instance.getInt(PreferenceKey.KEY_DASH_MOVIE_CARD_HEIGHT)
            }

            else -> 0
        }
        if (!isEmpty) {
            showItemRow(list, cardHeight)
        } else {
            currentModel = null
            showEmptyRow()
        }
        dismissLoader()
    }

    /**
     * Builds a new adapter on each call. Only the fact that the stored height equals -2 reaches
     * the adapter, as isAutoHeight; the measured height comes back through the last callback.
     */
    private fun showItemRow(list: List<BaseModel>, cardHeight: Int) {
        binding.txtDashNoData.text = ""
        binding.hgvRecentChannel.visibility = View.VISIBLE
        val isAutoHeight = cardHeight == -2
        adapter = VodDashAdapter(
            list,
            session.isMobileDevice(),
            { type, model -> onItemClicked(type, model) },
            { type, id, model -> onItemSelected(type, id, model) },
            { height -> onCardHeightMeasured(isAutoHeight, height) }
        )
        binding.hgvRecentChannel.adapter = adapter
        binding.hgvRecentChannel.setupHorizontalGrid()
        if (adapter != null && adapter!!.itemCount > 0) {
            // The redraw of position 0 with payload 300 is posted, so it runs after the grid has
            // taken the new adapter.
            binding.hgvRecentChannel.post { adapter?.notifyItemChanged(0, 300) }
        }
    }

    /**
     * Shows the no-data text in place of the row and hides both info panels, so no details from a
     * previous item remain visible.
     */
    private fun showEmptyRow() {
        binding.txtDashNoData.visibility = View.VISIBLE
        binding.hgvRecentChannel.visibility = View.GONE
        binding.txtRowTitle.visibility = View.GONE
        binding.movieInfo.root.visibility = View.GONE
        binding.channelInfo.root.visibility = View.GONE
        animator.loadImage(binding.imgBackdrop, "", AppResources.DrawableRes.dashboard_placeholder)
    }

    /**
     * The preview and any pending start are stopped before the next screen opens. The target is
     * chosen by the current category, not by the item's own type, and catch-up items pass 1 while
     * the catch-up tile passes 2.
     */
    private fun onItemClicked(streamType: PSStreamType, baseModel: BaseModel) {
        releasePlayer()
        playbackHandler.removeCallbacks(playbackRunnable)
        PurpleSDK.getCountly().trackSegmentedEvent("DASHBOARD", AppConstants.streamType.name)
        when (AppConstants.streamType) {
            PSStreamType.LIVE -> startShowChannelDetail(streamType, baseModel)
            PSStreamType.CATCHUP -> startCatchupDetail(streamType, baseModel, 1)
            else -> startShowDetail(streamType, baseModel)
        }
    }

    /**
     * Each selection cancels the pending load and playback and posts them again. If items A and B
     * are focused 300 ms apart, nothing runs for A; B's details load 700 ms and its preview 1500
     * ms after B was focused.
     */
    private fun onItemSelected(streamType: PSStreamType, streamId: String, baseModel: BaseModel) {
        if (currentModel == baseModel) return
        // Setting refreshing to true shows the shimmer until loadContent's result arrives.
        viewModel.mutableRefreshing.value = true
        releasePlayer()
        playbackHandler.removeCallbacks(playbackRunnable)
        loadHandler.removeCallbacks(loadRunnable)
        this.streamId = streamId
        currentModel = baseModel
        this.streamType = streamType
        loadHandler.postDelayed(loadRunnable, 700L)
        playbackHandler.postDelayed(playbackRunnable, 1500L)
        // Live channels show the channel panel, and movies and series show the movie panel with
        // only the name filled in until details arrive.
        when (baseModel) {
            is LiveChannel -> {
                binding.channelInfo.root.visibility = View.VISIBLE
                binding.movieInfo.root.visibility = View.GONE
                binding.channelInfo.txtChannelNo.text = baseModel.num.toString().valueOrEmpty()
                binding.channelInfo.txtChannelName.text = baseModel.name.valueOrEmpty()
                binding.channelInfo.imgChannel.loadImageUrl(baseModel.streamIcon)
            }

            is Vod -> {
                binding.channelInfo.root.visibility = View.GONE
                binding.movieInfo.root.visibility = View.VISIBLE
                binding.movieInfo.txtMovieName.text = baseModel.name.toString().valueOrEmpty()
            }

            is Series -> {
                binding.channelInfo.root.visibility = View.GONE
                binding.movieInfo.root.visibility = View.VISIBLE
                binding.movieInfo.txtMovieName.text = baseModel.name.toString().valueOrEmpty()
            }
        }
    }

    /**
     * On TV devices every measurement is stored, while on mobile it is stored only when the row
     * was in auto-height mode. The value is kept per category; catch-up and other categories store
     * nothing but still resize the grid.
     */
    private fun onCardHeightMeasured(isAutoHeight: Boolean, height: Int) {
        if (isAutoHeight || !session.isMobileDevice()) {
            when (AppConstants.streamType) {
                PSStreamType.LIVE ->
                    AppPreferences.instance.put(PreferenceKey.KEY_DASH_LIVE_TV_CARD_HEIGHT, height)

                PSStreamType.VOD, PSStreamType.SERIES ->
                    AppPreferences.instance.put(PreferenceKey.KEY_DASH_MOVIE_CARD_HEIGHT, height)

                else -> {}
            }
            showDefaultLoader()
            binding.hgvRecentChannel.updateLayoutParams<ViewGroup.LayoutParams> {
                // The stored value is in dp and is converted to pixels for the grid's layout
                // height.
                this.height = dpToPixels(height)
            }
        }
    }

    /**
     * There are three outcomes. Data refreshed 24 h or more ago shows the no-movies text; a
     * refresh within 24 h on the same calendar day shows the no-recent-items text; anything else
     * shows no-movies. For example, a refresh at 23:00 checked at 01:00 is 2 h old but on another
     * day, so it shows no-movies.
     */
    private fun showMovieRefreshStatus(model: RefreshDataModel?) {
        if (model != null && model.updated_at + 86400000 <= System.currentTimeMillis()) {
            binding.txtDashNoData.text = resources.getString(AppResources.StringResources.no_movies)
        } else if (model != null && isSameDay(model.updated_at, System.currentTimeMillis())) {
            binding.txtDashNoData.text = resources.getString(AppResources.StringResources.no_recent_items)
        } else {
            binding.txtDashNoData.text = resources.getString(AppResources.StringResources.no_movies)
        }
    }

    /**
     * Uses the same three-way rule as showMovieRefreshStatus, with the series text in place of the
     * movie text.
     */
    private fun showSeriesRefreshStatus(model: RefreshDataModel?) {
        if (model != null && model.updated_at + 86400000 <= System.currentTimeMillis()) {
            binding.txtDashNoData.text = resources.getString(AppResources.StringResources.no_series)
        } else if (model != null && isSameDay(model.updated_at, System.currentTimeMillis())) {
            binding.txtDashNoData.text = resources.getString(AppResources.StringResources.no_recent_items)
        } else {
            binding.txtDashNoData.text = resources.getString(AppResources.StringResources.no_series)
        }
    }

    /**
     * Ignored while the catch-up tile has focus. Otherwise the result is stored for startPlayback,
     * the shimmer is stopped and the movie panel and backdrop are filled; a null result hides the
     * description group.
     */
    private fun onMediaInfoLoaded(info: MediaInfoModel?) {
        if (!binding.layoutCatchUp.hasFocus()) {
            mediaInfo = info
            if (info != null) {
                viewModel.mutableRefreshing.value = false
                binding.movieInfo.groupMovieDesc.visibility = View.VISIBLE
                binding.movieInfo.txtDescriptionTv.text = info.plot.valueOrEmpty()
                binding.movieInfo.txtReleaseYearTv.text = info.release_date.valueOrEmpty()
                // prependSeparator and formatDuration shape the genre and duration so they read as
                // one line next to the release year.
                binding.movieInfo.txtTypeTv.text = info.genre.prependSeparator()
                binding.movieInfo.txtDurationTv.text = info.duration.formatDuration().prependSeparator()
                animator.loadImage(
                    binding.imgBackdrop,
                    info.backdrop_path ?: "",
                    AppResources.DrawableRes.dashboard_placeholder
                )
            } else {
                viewModel.mutableRefreshing.value = false
                binding.movieInfo.groupMovieDesc.visibility = View.GONE
            }
        }
    }

    // Shows the current and the next programme of the focused channel
    private fun onEpgLoaded(list: List<EPGModelDescription>?) {
        // The shimmer stops whether or not any programmes came back.
        viewModel.mutableRefreshing.value = false
        if (list != null && list.isNotEmpty()) {
            // The list is copied, so sorting does not reorder the view model's list. After sorting
            // by start time, the first two programmes that have not ended become now and next. For
            // example, at 09:30, programmes ending at 09:00, 10:00 and 11:00 make the 10:00 one
            // "now" and the 11:00 one "next".
            val programmes = ArrayList(list)
            programmes.sortBy { it.startTime }
            var upcomingCount = 0
            for (description in programmes) {
                if (description.endTime > System.currentTimeMillis()) {
                    upcomingCount++
                    if (upcomingCount == 1) {
                        binding.channelInfo.txtNowTitle.text = description.programmeTitle.valueOrEmpty()
                        binding.channelInfo.txtNowDesc.text = description.programmeDesc.valueOrEmpty()
                    } else if (upcomingCount == 2) {
                        binding.channelInfo.txtNextTitle.text = description.programmeTitle.valueOrEmpty()
                        binding.channelInfo.txtNextDesc.text = description.programmeDesc.valueOrEmpty()
                        break
                    }
                }
            }
            // The group stays hidden only when every programme has already ended.
            binding.channelInfo.groupChannelDesc.visibility =
                if (upcomingCount != 0) View.VISIBLE else View.GONE
        } else {
            binding.channelInfo.groupChannelDesc.visibility = View.GONE
        }
    }

    /**
     * Focusing a tile switches the category at once and schedules a row reload through
     * resetBottomRow, but only when the category actually changes. The EPG tile maps to LIVE, so
     * moving between the live and EPG tiles reloads nothing.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (!isResumed) return
            lastFocusTime = System.currentTimeMillis()
            val st = AppConstants.streamType

            when (v) {
                binding.layoutLiveTv -> {
                    if (st != PSStreamType.LIVE) {
                        resetBottomRow()
                        AppConstants.streamType = PSStreamType.LIVE
                        binding.channelInfo.groupChannelDesc.visibility = View.GONE
                    }
                }

                binding.layoutMovie -> {
                    if (st != PSStreamType.VOD) {
                        resetBottomRow()
                        AppConstants.streamType = PSStreamType.VOD
                        binding.movieInfo.groupMovieDesc.visibility = View.GONE
                        // Only the movie switch also redraws the first card with payload 300.
                        adapter?.notifyItemChanged(0, 300)
                    }
                }

                binding.layoutSeries -> {
                    if (st != PSStreamType.SERIES) {
                        resetBottomRow()
                        AppConstants.streamType = PSStreamType.SERIES
                        binding.movieInfo.groupMovieDesc.visibility = View.GONE
                    }
                }

                binding.layoutCatchUp -> {
                    if (st != PSStreamType.CATCHUP) {
                        resetBottomRow()
                        AppConstants.streamType = PSStreamType.CATCHUP
                        binding.channelInfo.groupChannelDesc.visibility = View.GONE
                    }
                }

                binding.layoutEpg -> {
                    if (st != PSStreamType.LIVE) {
                        resetBottomRow()
                        AppConstants.streamType = PSStreamType.LIVE
                        binding.channelInfo.groupChannelDesc.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * While paused, every key is consumed. Back opens the exit dialog, and a second back within
     * 1000 ms of the last back or tile click is swallowed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!isResumed) return true

        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastClickTime < 1000) return true
            lastClickTime = System.currentTimeMillis()
            showExitDialog()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * A click is ignored within 800 ms of a tile gaining focus or within 1000 ms of the previous
     * click. For example, with focus at t=0, a click at t=500 is dropped, while a click at t=900
     * passes if the last click was at least a second earlier.
     */
    override fun onClick(v: View?) {
        if (System.currentTimeMillis() - lastFocusTime < clickDebounceMs) return
        if (System.currentTimeMillis() - lastClickTime < 1000) return
        lastClickTime = System.currentTimeMillis()

        when (v) {
            // Focus has usually already set the category, so a click most often takes the
            // matching-category branch. An empty row then offers a fetch, and a filled row opens
            // the full list screen.
            binding.layoutLiveTv -> {
                val st = AppConstants.streamType

                if (st == PSStreamType.LIVE) {
                    if (items.isEmpty()) {
                        CommonDialog.Builder()
                            .withTitle(resources.getString(AppResources.StringResources.live_tv_not_loaded))
                            .withMessage(resources.getString(AppResources.StringResources.live_tv_refresh_question))
                            .withPrimaryButton(resources.getString(AppResources.StringResources.yes)) {
                                confirmLiveRefresh()
                            }
                            .withSecondaryButton(resources.getString(AppResources.StringResources.no)) {
                                cancelLiveRefresh()
                            }
                            .create(this)
                    } else {
                        PurpleSDK.getCountly().trackSegmentedEvent("DASHBOARD", "LIVE")
                        startShowChannelDetail(PSStreamType.LIVE)
                    }
                } else {
                    // This branch runs when the category differs, for instance on a click before
                    // focus switched it. It clears the row and reloads it through the browse path
                    // after 500 ms.
                    AppConstants.streamType = PSStreamType.LIVE
                    binding.movieInfo.groupMovieDesc.visibility = View.GONE
                    clearAndLoadBottomList()
                }
            }

            binding.layoutMovie -> {
                val st = AppConstants.streamType

                if (st == PSStreamType.VOD) {
                    if (items.isEmpty()) {
                        CommonDialog.Builder()
                            .withTitle(resources.getString(AppResources.StringResources.movies_not_loaded))
                            .withMessage(resources.getString(AppResources.StringResources.movies_refresh_question))
                            .withPrimaryButton(resources.getString(AppResources.StringResources.yes)) {
                                confirmVodRefresh()
                            }
                            .withSecondaryButton(resources.getString(AppResources.StringResources.no)) {
                                cancelVodRefresh()
                            }
                            .create(this)
                    } else {
                        PurpleSDK.getCountly().trackSegmentedEvent("DASHBOARD", "VOD")
                        startShowDetail(PSStreamType.VOD)
                    }
                } else {
                    AppConstants.streamType = PSStreamType.VOD
                    binding.movieInfo.groupMovieDesc.visibility = View.GONE
                    clearAndLoadBottomList()
                }
            }

            binding.layoutSeries -> {
                val st = AppConstants.streamType

                if (st == PSStreamType.SERIES) {
                    if (items.isEmpty()) {
                        CommonDialog.Builder()
                            .withTitle(resources.getString(AppResources.StringResources.series_not_loaded))
                            .withMessage(resources.getString(AppResources.StringResources.series_refresh_question))
                            .withPrimaryButton(resources.getString(AppResources.StringResources.yes)) {
                                confirmSeriesRefresh()
                            }
                            .withSecondaryButton(resources.getString(AppResources.StringResources.no)) {
                                cancelSeriesRefresh()
                            }
                            .create(this)
                    } else {
                        PurpleSDK.getCountly().trackSegmentedEvent("DASHBOARD", "SERIES")
                        startShowDetail(PSStreamType.SERIES)
                    }
                } else {
                    AppConstants.streamType = PSStreamType.SERIES
                    binding.movieInfo.groupMovieDesc.visibility = View.GONE
                    clearAndLoadBottomList()
                }
            }

            binding.layoutCatchUp -> {
                val st = AppConstants.streamType

                if (st == PSStreamType.CATCHUP) {
                    if (items.isEmpty()) {
                        // Catch-up has no fetch of its own, so an empty row only shows a message.
                        showToastMessage(getString(AppResources.StringResources.no_catchup_channels))
                    } else {
                        PurpleSDK.getCountly().trackSegmentedEvent("DASHBOARD", "CATCHUP")
                        startCatchupDetail(PSStreamType.CATCHUP, null, 2)
                    }
                } else {
                    AppConstants.streamType = PSStreamType.CATCHUP
                    binding.movieInfo.groupMovieDesc.visibility = View.GONE
                    clearAndLoadBottomList()
                }
            }

            // The EPG tile behaves exactly like the live tile, except that its confirm path also
            // refreshes the guide.
            binding.layoutEpg -> {
                val st = AppConstants.streamType

                if (st == PSStreamType.LIVE) {
                    if (items.isEmpty()) {
                        CommonDialog.Builder()
                            .withTitle(resources.getString(AppResources.StringResources.live_tv_not_loaded))
                            .withMessage(resources.getString(AppResources.StringResources.live_tv_refresh_question))
                            .withPrimaryButton(resources.getString(AppResources.StringResources.yes)) {
                                confirmEpgRefresh()
                            }
                            .withSecondaryButton(resources.getString(AppResources.StringResources.no)) {
                                cancelEpgRefresh()
                            }
                            .create(this)
                    } else {
                        PurpleSDK.getCountly().trackSegmentedEvent("DASHBOARD", "LIVE")
                        startShowChannelDetail(PSStreamType.LIVE)
                    }
                } else {
                    AppConstants.streamType = PSStreamType.LIVE
                    binding.movieInfo.groupMovieDesc.visibility = View.GONE
                    clearAndLoadBottomList()
                }
            }
        }
    }


    /**
     * Cancels a pending preview start and pauses any running preview; isResumed then blocks focus
     * and key handling until onResume.
     */
    override fun onPause() {
        super.onPause()
        playbackHandler.removeCallbacks(playbackRunnable)
        isResumed = false
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()

        // Ad-free sessions never create the ad player. Others create it 10 s after each resume.
        // The pending post is removed first, so repeated resumes do not stack.
        if (!session.isAdFree()) {
            adHandler.removeCallbacks(adRunnable)
            adHandler.postDelayed(adRunnable, 10000)
        }
        // Emits false on the session's overlay subject on every resume.
        session.overlaySubject().onNext(false)
        isResumed = true

        onPremiumStatusChanged()
    }

    /**
     * Stops the preview through the view, releases player and ad player and cancels a pending ad
     * creation. The later releasePlayer finds no player and only fades the layout.
     */
    override fun onStop() {
        playerView?.let {
            it.onPause()
            player?.release()
            player = null
            trackSelector = null
        }
        releasePlayer()
        adHandler.removeCallbacks(adRunnable)
        bluePlayer?.onRelease()
        super.onStop()
    }

    /**
     * Chooses the daily-refresh setting for a category and passes it to checkIfNeedToRefresh. The
     * live group counts as daily when either the channel setting or the guide setting is on, both
     * defaulting to AppConstants.isEnabled(). The check then runs on AppConstants.streamType, not
     * on the parameter.
     */
    fun addRowFragment(streamType: PSStreamType) {
        Logger2.log("DashboardActivity|addRowFragment >>   streamType=$streamType")
        dismissLoader()
        binding.txtDashNoData.visibility = View.GONE
        binding.txtDashNoData.text = ""

        val isRefreshDaily: Boolean = when (streamType) {
            PSStreamType.LIVE, PSStreamType.CATCHUP, PSStreamType.EPG -> {
                if (AppPreferences.instance.getBoolean(
                        PreferenceKey.KEY_REFRESH_CHANNELS_DAILY,
                        AppConstants.isEnabled()
                    )
                ) {
                    true
                } else {
                    AppPreferences.instance.getBoolean(
                        PreferenceKey.KEY_REFRESH_TV_GUIDE_DAILY,
                        AppConstants.isEnabled()
                    )
                }
            }

            PSStreamType.VOD -> {
                AppPreferences.instance.getBoolean(
                    PreferenceKey.KEY_REFRESH_MOVIES_DAILY,
                    AppConstants.isEnabled()
                )
            }

            PSStreamType.SERIES -> {
                AppPreferences.instance.getBoolean(
                    PreferenceKey.KEY_REFRESH_SHOWS_DAILY,
                    AppConstants.isEnabled()
                )
            }

            else -> {
                false
            }
        }
        checkIfNeedToRefresh(needRefresh = isRefreshDaily, AppConstants.streamType)
    }

    /**
     * Makes the same daily-refresh decision as addRowFragment but hands it to the recent-items
     * variant, without dismissing the loader. It is used at start-up and by the row reset.
     */
    fun loadRow(streamType: PSStreamType) {
        Logger2.log("DashboardActivity|addRowFragment >>   streamType=$streamType")
        binding.txtDashNoData.visibility = View.GONE
        binding.txtDashNoData.text = ""

        val isRefreshDaily: Boolean = when (streamType) {
            PSStreamType.LIVE, PSStreamType.CATCHUP, PSStreamType.EPG -> {
                if (AppPreferences.instance.getBoolean(
                        PreferenceKey.KEY_REFRESH_CHANNELS_DAILY,
                        AppConstants.isEnabled()
                    )
                ) {
                    true
                } else {
                    AppPreferences.instance.getBoolean(
                        PreferenceKey.KEY_REFRESH_TV_GUIDE_DAILY,
                        AppConstants.isEnabled()
                    )
                }
            }

            PSStreamType.VOD -> {
                AppPreferences.instance.getBoolean(
                    PreferenceKey.KEY_REFRESH_MOVIES_DAILY,
                    AppConstants.isEnabled()
                )
            }

            PSStreamType.SERIES -> {
                AppPreferences.instance.getBoolean(
                    PreferenceKey.KEY_REFRESH_SHOWS_DAILY,
                    AppConstants.isEnabled()
                )
            }

            else -> {

                false
            }
        }
        checkIfNeedToRefreshRecent(needRefresh = isRefreshDaily, AppConstants.streamType)
    }

    /**
     * The coroutine is tied to the activity lifecycle, so a reload still waiting out its 500 ms is
     * dropped if the activity is destroyed.
     */
    fun changeBottomListContent() {
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                addRowFragment(AppConstants.streamType)
            }
        }
    }

    /**
     * Clears the row data immediately, then reloads the current category through the browse path
     * after 500 ms.
     */
    fun clearAndLoadBottomList() {
        items.clear()
        changeBottomListContent()
    }

    /**
     * Repeated calls within 500 ms collapse into one loadRow, because each call removes the
     * pending post first.
     */
    fun resetBottomRow() {
        items.clear()
        rowHandler.removeCallbacks(rowRunnable)
        rowHandler.postDelayed(rowRunnable, 500)
    }

    /**
     * Without daily refresh, browse items load directly. With it, the stored refresh time is
     * checked asynchronously: data 24 h old or older opens the fetch screen, while fresh data or a
     * missing record loads recent items. For example, updated_at 25 h ago triggers a fetch; 23 h
     * ago does not.
     */
    fun checkIfNeedToRefresh(needRefresh: Boolean, streamType: PSStreamType) {
        Logger2.log("DashboardActivity|checkIfNeedToRefresh >> needRefresh=$needRefresh   streamType=$streamType")
        if (needRefresh) {
            PurpleSDK.getDb().refreshData().isRefreshModelAvailable(streamType) { refreshModel ->
                Logger2.log("DashboardActivity|checkIfNeedToRefresh >> updated=$refreshModel")
                // Data older than 24 h is fetched again
                if (refreshModel != null && refreshModel.updated_at + 86400000 <= System.currentTimeMillis()) {
                    runOnUiThread { dismissLoader() }
                    launchFetchData(
                        streamType,
                        refreshEPG = streamType == PSStreamType.LIVE &&
                                AppPreferences.instance.getBoolean(
                                    PreferenceKey.KEY_REFRESH_TV_GUIDE_DAILY,
                                    AppConstants.isEnabled()
                                )
                    )
                } else {
                    // The view model is never given EPG; it is mapped to LIVE here and in the
                    // other two load calls.
                    viewModel.loadRecentItems(if (streamType == PSStreamType.EPG) PSStreamType.LIVE else streamType)
                }
            }
            return
        }
        viewModel.loadBrowseItems(if (streamType == PSStreamType.EPG) PSStreamType.LIVE else streamType)
    }

    /**
     * Follows the same rule as checkIfNeedToRefresh, but every path that does not fetch loads
     * recent items, including the case where daily refresh is off.
     */
    fun checkIfNeedToRefreshRecent(needRefresh: Boolean, streamType: PSStreamType) {
        Logger2.log("DashboardActivity|checkIfNeedToRefresh >> needRefresh=$needRefresh   streamType=$streamType")
        if (needRefresh) {
            PurpleSDK.getDb().refreshData().isRefreshModelAvailable(streamType) { refreshModel ->
                Logger2.log("DashboardActivity|checkIfNeedToRefresh >> updated=$refreshModel")
                // Data older than 24 h is fetched again
                if (refreshModel != null && refreshModel.updated_at + 86400000 <= System.currentTimeMillis()) {
                    launchFetchData(
                        streamType,
                        refreshEPG = streamType == PSStreamType.LIVE &&
                                AppPreferences.instance.getBoolean(
                                    PreferenceKey.KEY_REFRESH_TV_GUIDE_DAILY,
                                    AppConstants.isEnabled()
                                )
                    )
                } else {
                    viewModel.loadRecentItems(if (streamType == PSStreamType.EPG) PSStreamType.LIVE else streamType)
                }
            }
            return
        }
        viewModel.loadRecentItems(if (streamType == PSStreamType.EPG) PSStreamType.LIVE else streamType)
    }

    /**
     * Describes the fetch for the fetch screen and starts it through resultLauncher, so the row
     * reloads when that screen returns. The M3U flag replaces the media type and adds the
     * playlist's domain URL.
     */
    fun launchFetchData(
        streamType: PSStreamType,
        isFromM3U: Boolean = false,
        refreshEPG: Boolean = false
    ) {
        val fetchDataModel = FetchDataModel()
        fetchDataModel.fromMain = true
        fetchDataModel.isFromDashboard = true
        fetchDataModel.isRefreshEpg = refreshEPG
        fetchDataModel.mediaType = streamType.toString()

        if (isFromM3U) {
            fetchDataModel.isM3u = true
            fetchDataModel.mediaType = PSStreamType.M3U.toString()
            fetchDataModel.isM3uUrl = session.playlist().domainUrl
        }

        startFetchData(fetchDataModel, false, resultLauncher)
    }

    /*
        Callback Methods (Confirmation message handlers)
    */

    private fun confirmLiveRefresh() {
        launchFetchData(PSStreamType.LIVE)
    }

    private fun cancelLiveRefresh() {}
    private fun confirmVodRefresh() {
        launchFetchData(PSStreamType.VOD)
    }

    private fun cancelVodRefresh() {}
    private fun confirmSeriesRefresh() {
        launchFetchData(PSStreamType.SERIES)
    }

    private fun cancelSeriesRefresh() {}
    private fun confirmEpgRefresh() {
        // The EPG confirm fetches live channels and the guide together.
        launchFetchData(PSStreamType.LIVE, refreshEPG = true)
    }

    private fun cancelEpgRefresh() {}

    /**
     * Shows shimmer placeholders and a placeholder backdrop while loading, and shows the
     * description groups once loading ends; the two states are always exact opposites.
     */
    private fun updateDescriptionVisibility(visible: Boolean) {
        if (visible) {
            animator.loadImage(binding.imgBackdrop, "", AppResources.DrawableRes.dashboard_placeholder)
            binding.channelInfo.loadingLayout.shimmer.startShimmer()
            binding.movieInfo.loadingLayout.shimmer.startShimmer()
        } else {
            binding.channelInfo.loadingLayout.shimmer.stopShimmer()
            binding.movieInfo.loadingLayout.shimmer.stopShimmer()
        }
        binding.channelInfo.loadingLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.movieInfo.loadingLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.channelInfo.groupChannelDesc.visibility = if (!visible) View.VISIBLE else View.GONE
        binding.movieInfo.groupMovieDesc.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    /**
     * Builds the ad player with a localized label and a flag that is true on non-mobile devices.
     * It then keeps the instance that initPlayer returns after binding it to bluePlayerView.
     */
    private fun initBluePlayer() {
        val label = resources.getString(AppResources.StringResources.ad_player_label)
        val bluePlayer = BluePlayer(
            this,
            true,
            null,
            "acme",
            label,
            !session.isMobileDevice(),
            BuildConfig.AD_CONSENT,
            AppConstants.platformCode
        )
        this.bluePlayer = bluePlayer.initPlayer(binding.bluePlayerView)
    }

    /**
     * Live items load their programme guide by stream id, and every other type loads details. The
     * results arrive through the epgList and mediaInfo observers.
     */
    private fun loadContent() {
        if (streamType == PSStreamType.LIVE) {
            viewModel.loadEpg(streamId)
            return
        }
        viewModel.loadDetails(streamType, streamId)
    }

    /**
     * Live channels use the preferred live stream format, defaulting to "ts", and movies use their
     * container extension and the current mediaInfo. Series and any other type give an empty URL,
     * so they get no preview.
     */
    private fun startPlayback() {
        val url = when (val model = currentModel) {
            is LiveChannel -> PurpleSDK.getLiveTvUrl(
                model.streamId,
                AppPreferences.instance.getString(PreferenceKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
            )

            is Vod -> PurpleSDK.getMovieUrl(model.streamId, model.containerExtension, mediaInfo)
            else -> ""
        }
        liveTvUrl = url
        if (!url.isNullOrEmpty()) {
            HashMap<String, String>()["User-Agent"] = "acmetv"
            if (liveTvUrl != null) {
                // Any earlier preview is released before a new player is built for this URL.
                releasePlayer()
                prepareLiveUrl()
            }
            // Set after the player is built and prepared, so zoom and cropping replace the fit
            // mode that playLiveUrl applied.
            playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }
    }

    override fun onVisibilityChanged(visibility: Int) {
    }

    /**
     * From the live tile, DPAD right moves focus to the EPG tile when it is visible and otherwise
     * to the movie tile. Returning true stops the default focus search, and other keys return
     * false so they keep their normal handling.
     */
    private fun onRightKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (binding.layoutEpg.visibility == View.VISIBLE) {
                binding.layoutEpg.requestFocus()
            } else {
                binding.layoutMovie.requestFocus()
            }
            return true
        }
        return false
    }

    /**
     * From the movie tile, DPAD left moves to the EPG tile when it is visible and otherwise to the
     * live tile, mirroring onRightKey.
     */
    private fun onLeftKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (binding.layoutEpg.visibility == View.VISIBLE) {
                binding.layoutEpg.requestFocus()
            } else {
                binding.layoutLiveTv.requestFocus()
            }
            return true
        }
        return false
    }

    /**
     * Logs an analytics event with the category name and loads browse items for the four row
     * categories; EPG and any other type only produce the event.
     */
    private fun onStreamTypeSelected(streamType: PSStreamType) {
        PurpleSDK.getCountly().trackSegmentedEvent("DASHBOARD", streamType.name)
        when (streamType) {
            PSStreamType.LIVE -> {
                viewModel.loadBrowseItems(PSStreamType.LIVE)
            }

            PSStreamType.CATCHUP -> {
                viewModel.loadBrowseItems(PSStreamType.CATCHUP)
            }

            PSStreamType.VOD -> {
                viewModel.loadBrowseItems(PSStreamType.VOD)
            }

            PSStreamType.SERIES -> {
                viewModel.loadBrowseItems(PSStreamType.SERIES)
            }

            else -> {}
        }
    }

    /**
     * Runs when the view model reports an empty category. Live, movies and series offer a fetch in
     * a dialog, catch-up shows a short toast, and null or other types do nothing.
     */
    private fun showRefreshDialog(streamType: PSStreamType?) {
        when (streamType) {
            PSStreamType.LIVE -> {
                CommonDialog.Builder()
                    .withTitle(resources.getString(AppResources.StringResources.live_tv_not_loaded))
                    .withMessage(resources.getString(AppResources.StringResources.live_tv_refresh_question))
                    .withPrimaryButton(resources.getString(AppResources.StringResources.yes)) { launchFetchData(PSStreamType.LIVE) }
                    .withSecondaryButton(resources.getString(AppResources.StringResources.no)) { }
                    .create(this)

            }

            PSStreamType.CATCHUP -> {
                Toast.makeText(
                    this,
                    resources.getString(AppResources.StringResources.no_catchup_channels),
                    Toast.LENGTH_SHORT
                ).show()
            }

            PSStreamType.VOD -> {
                CommonDialog.Builder()
                    .withTitle(resources.getString(AppResources.StringResources.movies_not_loaded))
                    .withMessage(resources.getString(AppResources.StringResources.movies_refresh_question))
                    .withPrimaryButton(resources.getString(AppResources.StringResources.yes)) { launchFetchData(PSStreamType.VOD) }
                    .withSecondaryButton(resources.getString(AppResources.StringResources.no)) { }
                    .create(this)
            }

            PSStreamType.SERIES -> {
                CommonDialog.Builder()
                    .withTitle(resources.getString(AppResources.StringResources.series_not_loaded))
                    .withMessage(resources.getString(AppResources.StringResources.series_refresh_question))
                    .withPrimaryButton(resources.getString(AppResources.StringResources.yes)) { launchFetchData(PSStreamType.SERIES) }
                    .withSecondaryButton(resources.getString(AppResources.StringResources.no)) { }
                    .create(this)
            }

            else -> {}
        }
    }
}

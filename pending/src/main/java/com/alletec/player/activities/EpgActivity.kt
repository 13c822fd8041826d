/*
 * Shows a TV programme guide with a row of categories above it and plays the chosen live channel
 * in an embedded player. Loading categories adds two custom entries and selects the first one.
 * Selecting a category asks the view model for its guide data, and the LiveData observers pass the
 * result to the guide view after it is trimmed to a 48-hour window on each side of now. Clicking a
 * programme sets the selected channel and rebuilds the player from scratch. It uses an ExoPlayer,
 * VLC or SDK video view, chosen by the live-TV player preference. Parental PIN dialogs gate locked
 * categories and channels, and retries run through a retry counter shared by both player event
 * listeners.
 */
package com.alletec.player.activities

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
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
import com.example.alletec.R
import com.example.alletec.databinding.EpgLayoutBinding
import com.fof.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.gms.ads.vsdk.BluePlayer
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.adapters.EpgCategoryAdapter
import com.alletec.player.dialogs.ParentalPinDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.epg.EPGView
import com.alletec.player.extensions.formatCategoryName
import com.alletec.player.extensions.formatTime
import com.alletec.player.extensions.isBlankOrNull
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.setupHorizontalGrid
import com.alletec.player.extensions.toast
import com.alletec.player.extensions.valueOrEmpty
import com.alletec.player.models.CustomModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ShowChannelDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@UnstableApi
class EpgActivity : BaseActivity(), AdsPlayerVast.OnPlayerEventChangeListener,
    PlayerView.ControllerVisibilityListener {
    /**
     * Built once by setupCategoryList; later calls reuse it, so a second category list never
     * replaces the adapter's data.
     */
    private var categoryAdapter: EpgCategoryAdapter? = null

    private var vastPlayer: AdsPlayerVast? = null

    /**
     * Text shown in the category adapter and header; depending on the path it holds a category
     * name, a category id or a custom title.
     */
    private var selectedGroupName: String = ""

    val viewModel: ShowChannelDetailsViewModel by viewModel()
    private var categories: ArrayList<BaseModel>? = null
    /**
     * Index into categories of the current category; -1 until one is chosen, and setupCategoryList
     * only restores a selection when it is not -1.
     */
    private var selectedIndex = -1
    private var epgChannels: List<LiveChannelWithEpgModel> = emptyList()
    /**
     * Passed to viewModel.loadEpgForCategory; for custom categories this is the title text itself,
     * for example "Recently Added".
     */
    private var selectedCategoryId: String = ""
    /**
     * Channel that onResume replays and the separator click opens; it is replaced by the first
     * channel whenever a guide list is loaded.
     */
    private var selectedModel: BaseModel? = null
    private lateinit var binding: EpgLayoutBinding
    /**
     * Channel row index of the last programme that got focus; DPAD_UP only moves focus up to the
     * categories while this is 0, the top row.
     */
    private var focusState = 0

    /**
     * One-shot flag read when a category or channel is chosen and cleared right after, so it never
     * carries into the next selection.
     */
    private var lockPending = false
    private var dialog: ParentalPinDialog? = null

    private var previousChannel: LiveChannel? = null
    private var bluePlayer: BluePlayer? = null
    private var bannerCounter = 0
    private var sdkType: PSType = PSType.VIBEN

    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null

    private var playerView: PlayerView? = null
    private var exoPlayer: ExoPlayer? = null
    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null

    private var streamUrl: String? = null

    /**
     * Shared by the VLC and ExoPlayer listeners; reset to 0 in onResume, on VLC start and on a
     * user play request, so retries start again after each of these.
     */
    private var retryCount = 1
    private val maxRetries = 5
    private var selectedChannel: LiveChannel? = null
    /**
     * Used only for the playback analytics in onStop; playback itself is chosen from
     * playerSetting.
     */
    private var playerType: PSPlayerType = PSPlayerType.VLC
    /**
     * Label of the chosen live-TV player; the three isXxxPlayerSelected checks compare it with the
     * known labels, ignoring case.
     */
    private var playerSetting: String = AppConstants.getBuiltInExoPlayerLabel()

    /**
     * Each playStream call adds one to bannerCounter, and the counter returns to 0 when it reaches
     * this value.
     */
    private var bannerInterval = 3

    /**
     * Handles callbacks from the guide view: focus only updates the programme details, a click
     * switches playback, and a long click does nothing.
     */
    private val epgListener = object : EPGView.OnEpgActionListener {
        override fun onProgramSelected(channel: Int, program: EPGModelDescription?) {
            // Focus changes are ignored while an ad is playing, so the details panel stays as it
            // was.
            if (isAdPlaying() || program == null) return

            focusState = channel
            showProgramme(program)
        }

        override fun onProgramClicked(
            channelIndex: Int,
            program: EPGModelDescription?,
            channel: LiveChannel?
        ) {
            if (program == null) return

            // For custom categories the lock comes from the previously selected channel, because
            // custom categories themselves always clear lockPending.
            if (categories?.get(selectedIndex) is CustomModel && selectedModel is LiveChannel) {
                val model = selectedModel as LiveChannel

                lockPending = model.lock
            }

            // A PIN is required only when both the pending flag and the clicked channel's own lock
            // are set; the click is then replayed inside the confirm listener.
            if (lockPending && epgChannels[channelIndex].liveChannel.lock) {
                dialog = ParentalPinDialog.Builder()
                    .withCancelListener {
                        dialog = null
                    }
                    .withConfirmListener {
                        dialog = null
                        selectedModel = epgChannels[channelIndex].liveChannel
                        playMedia(selectedModel as LiveChannel, 1)
                        showProgramme(program)
                    }.build(this@EpgActivity)
                return
            }

            selectedModel = epgChannels[channelIndex].liveChannel
            playMedia(selectedModel as LiveChannel, 1)
            showProgramme(program)
        }

        override fun onProgramLongClicked(
            channelIndex: Int,
            program: EPGModelDescription?,
            channel: LiveChannel?
        ) { }
    }

    /**
     * Hands the selected model to the session's player screen; with no selection the click is
     * ignored.
     */
    private fun onPlayButtonClick(view: View) {
        if (selectedModel != null) {
            session.openPlayer(selectedModel)
        }
    }

    private fun onFocusChanged(oldFocus: View?, newFocus: View?) {
        Logger2.d(TAG, "oldFocus: $oldFocus, newFocus: $newFocus")
    }

    /**
     * Views and observers are set up before loadCategories is called, so the first LiveData result
     * has something to draw into.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EpgLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(::onFocusChanged)

        setupViews2()
        observeViewModel()

        binding.epgView.setOnActionListener(epgListener)

        // Show loading indicator
        binding.epgProgressBar.isVisible = true
        // Hides the guide and shows the no-information texts until the first guide data arrives.
        setEpgVisibility(false)

        viewModel.loadCategories()
    }

    private fun observeViewModel() {
        // Observe categories and EPG channels
        viewModel.categories.observe(this) { list -> onCategoriesLoaded(list) }
        viewModel.liveChannelsEpg.observe(this) { list -> onEpgLoaded(list) }
    }

    /**
     * Called for every guide result. An empty list shows the no-EPG text and stops; otherwise the
     * list is stored and trimmed, and the guide becomes visible.
     */
    private fun onEpgLoaded(epgs: List<LiveChannelWithEpgModel>?) {
        binding.epgProgressBar.isVisible = false
        binding.epgView.isVisible = false
        binding.textNoEpg.isVisible = false

        // The empty case returns before setEpgVisibility(true), so the no-EPG text stays visible
        // instead of being hidden again.
        if (epgs!!.isEmpty()) {
            binding.textNoEpg.isVisible = true
            return
        }

        Logger2.d(
            TAG,
            "currentFocusedCategoryId : $selectedCategoryId"
        )

        epgChannels = epgs
        Logger2.d(TAG, "epgchannels: ${epgChannels.size}")

        if (epgChannels.isNotEmpty()) {
            binding.epgView.isVisible = true
            binding.textNoEpg.isVisible = false

            // The window spans 96 hours centred on now: at now = T, programmes overlapping T-48h
            // to T+48h are kept.
            val now = System.currentTimeMillis()
            val start = now - TimeUnit.HOURS.toMillis(48)
            val end = now + TimeUnit.HOURS.toMillis(48)
            val duration = TimeUnit.MINUTES.toMillis(60)

            loadEpg(epgChannels, start, end, duration)
        } else {
            binding.epgView.isVisible = false
            binding.textNoEpg.isVisible = true
        }

        setEpgVisibility(true)
    }

    /**
     * Shows either the guide or the two no-information texts, never both together.
     */
    fun setEpgVisibility(isVisible: Boolean) {
        binding.epgView.isVisible = isVisible
        binding.textNoEpg.isVisible = !isVisible
        binding.epgTextNoInformation.isVisible = !isVisible
    }

    /**
     * Copies the list into a mutable ArrayList so that addCustomCategories can insert entries at
     * the front; null or empty lists only hide the splash.
     */
    private fun onCategoriesLoaded(list: List<BaseModel>?) {
        hideSplash()
        if (list.isNullOrEmpty()) return
        categories = ArrayList(list)

        lifecycleScope.launch {
            // The same history count is used for both custom entries.
            val historyCount = fetchHistoryCount().toLong()

            addCustomCategories(historyCount, historyCount)
        }
    }

    /**
     * Adapter click callback. It records the index, works out the lock, label and id from the
     * model type, and then loads guide data, behind a PIN when the model is locked.
     */
    private fun onCategoryModelSelected(model: BaseModel, selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        when (model) {
            is LiveChannel -> {
                lockPending = model.lock
                selectedGroupName = model.categoryName.valueOrEmpty()
                selectedCategoryId = model.categoryId ?: ""
            }

            is CustomModel -> {
                lockPending = false
                selectedGroupName = model.title.valueOrEmpty()
                // Custom categories are requested by title, so the view model receives strings
                // such as "Favorites" as the category id.
                selectedCategoryId = model.title ?: ""
            }
        }

        binding.timeText.setText(selectedGroupName)

        // Here the dialog depends only on the model's lock flag; selectCategory also checks
        // whether parental control is enabled.
        if (lockPending) {
            dialog = ParentalPinDialog.Builder()
                .withCancelListener {
                    dialog = null
                }
                .withConfirmListener {
                    dialog = null
                    binding.epgProgressBar.isVisible = true
                    viewModel.loadEpgForCategory(selectedCategoryId)
                }.build(this)
        } else {
            binding.epgProgressBar.isVisible = true
            viewModel.loadEpgForCategory(selectedCategoryId)
        }
        // Cleared at once, so the confirm listener, which runs later, does not depend on this
        // flag.
        lockPending = false
    }

    /**
     * Trims each channel's programmes off the main thread and then updates the guide view on the
     * lifecycle scope; when nothing comes back, the view is left unchanged.
     */
    fun loadEpg(
        channels: List<LiveChannelWithEpgModel>,
        start: Long,
        end: Long,
        duration: Long
    ) {
        lifecycleScope.launch {
            val filteredEpg =
                withContext(Dispatchers.Default) {
                    loadEpgInBackground(channels, start, end, duration)
                }

            if (filteredEpg.isNotEmpty()) {
                // Makes the first channel the selection, so onResume and the play button act on it
                // until the user clicks another programme.
                selectedModel = channels.first().liveChannel
                // Looks up the first channel again by name in the trimmed list, because the
                // filtered models are new objects.
                val matchedEpg = filteredEpg.firstOrNull {
                    it.liveChannel.name == (selectedModel as LiveChannel).name
                }

                binding.epgView.apply {
                    // Load EPG

                    invalidateEpg()
                    setEpgList(filteredEpg)

                    matchedEpg?.let { selectChannel(it) }
                    invalidateEpg()
                    requestFocus()
                }
            }
        }
    }

    /**
     * Builds new channel models with only the programmes that overlap start..end: a programme
     * ending at start, or starting at end, is kept. A null guide list stays null.
     */
    suspend fun loadEpgInBackground(
        channels: List<LiveChannelWithEpgModel>,
        start: Long,
        end: Long,
        duration: Long
    ): List<LiveChannelWithEpgModel> = withContext(Dispatchers.Default) {
        channels.map { channelWithEpg ->
            LiveChannelWithEpgModel(
                channelWithEpg.liveChannel,
                channelWithEpg.epg?.filter { it.endTime >= start && it.startTime <= end }
            )
        }
    }

    /**
     * Pairs the same channel with a different description list without changing the receiver.
     */
    fun LiveChannelWithEpgModel.copyWithDescriptions(
        list: List<EPGModelDescription>?
    ): LiveChannelWithEpgModel = LiveChannelWithEpgModel(this.liveChannel, list)

    /**
     * Maps the live-TV player preference to the analytics player type, binds the play action and
     * shrinks the detail text sizes on mobile.
     */
    private fun setupViews2() {
        if (intent != null) {
            playerSetting = AppPreferences.getString(
                PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV,
                AppConstants.getBuiltInExoPlayerLabel()
            ).also {
                // Matching here uses exact equality, and any label outside the three known ones
                // maps to DEFAULT.
                playerType = when {
                    it == AppConstants.getBuiltInPlayerName() -> PSPlayerType.VLC
                    it == AppConstants.getExoPlayerLabel() -> PSPlayerType.EXO
                    it == AppConstants.getBuiltInPurplePlayerName() -> PSPlayerType.PURPLE
                    else -> PSPlayerType.DEFAULT
                }
            }
        }

        binding.separatorView.setOnClickListener(::onPlayButtonClick)

        if (session.isMobile()) {
            binding.apply {
                liveCurrentEpgDescription.setTextSizeValue(12)
                epgCurrentProgrammeName.setTextSizeValue(14)
                epgCurrentProgrammeTime.setTextSizeValue(11)
            }
        }
    }

    /**
     * Ad failure handler: when the SDK type is HIBEN it reports the ad status, and it hides the
     * VLC and SDK video views when either of those players is selected.
     */
    override fun onAdError(s: String?) {
        if (sdkType == PSType.HIBEN) {
            PurpleSDK.getCountly().trackAdStatus("LIVE", sdkType, PSStatus.BENLO)
        }
        if (isVlcPlayerSelected()) {
            vlcPlayer?.visibility = View.GONE
            purpleVideoView?.visibility = View.GONE
        } else if (isPurplePlayerSelected()) {
            purpleVideoView?.visibility = View.GONE
            vlcPlayer?.visibility = View.GONE
        }
    }

    /**
     * Handles only ACTION_DOWN. Back closes the screen, left and right go to the guide unless the
     * category row has focus, and up moves between the guide top row, the categories and the
     * separator.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Dereferences the event, so a null event throws before any key is handled.
        event!!

        if (event.action == KeyEvent.ACTION_DOWN) {
            Logger2.d(TAG, "onKeyDown: keyCode:$keyCode")
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> finish()

                KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Returns the guide view's own result, so the guide decides whether horizontal
                    // moves are consumed.
                    if (!binding.hgCategory.hasFocus()) return binding.epgView.onKeyDown(
                        keyCode,
                        event
                    )
                }

                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (focusState != 0) {
                        return false
                    }
                    if (!binding.hgCategory.hasFocus()) {
                        // Posted so the focus request runs after the current key event has been
                        // handled.
                        binding.hgCategory.post { binding.hgCategory.requestFocus() }
                    } else {
                        binding.separatorView.requestFocus()
                        return false
                    }
                }
            }
        }
        // Any key not returned above, including Back, is reported as not consumed.
        return false
    }

    /**
     * Players are released before the activity finishes, so playback stops as soon as Back is
     * pressed rather than at onDestroy.
     */
    override fun finish() {
        releasePlayers()
        super.finish()
    }

    /**
     * Resetting the counter and re-reading the preference means a player change made in settings
     * takes effect when the user returns.
     */
    override fun onResume() {
        super.onResume()
        retryCount = 0
        playerSetting = AppPreferences.getString(
            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV,
            AppConstants.getBuiltInExoPlayerLabel()
        )

        // Restarts the selected channel (isFrom 3), which tears down and rebuilds the player; on
        // the first resume after onCreate nothing is selected yet, so nothing plays.
        selectedModel?.let {
            playMedia(
                if (isEpgModel(it)) (it as LiveChannelWithEpgModel).liveChannel else it as LiveChannel,
                3
            )
        }

        vastPlayer?.resumeAds()
    }

    fun isEpgModel(model: BaseModel) = model is LiveChannelWithEpgModel

    /**
     * isFrom is only logged: 1 comes from a guide click, 2 from a VLC retry and 3 from onResume. A
     * null channel does nothing.
     */
    private fun playMedia(liveChannel: LiveChannel?, isFrom: Int) {
        Logger2.d(TAG, "playMedia:  play stream in  isFrom=$isFrom")
        liveChannel ?: return

        selectedChannel = liveChannel

        startCurrentChannel()
    }

    fun startCurrentChannel() {
        prepareStream()
    }

    /**
     * Gets the stream URL for the selected channel in the stored format ("ts" by default) and,
     * when a URL exists, releases all three player kinds before building headers and starting
     * playback.
     */
    fun prepareStream() {
        streamUrl = PurpleSDK.getLiveTvUrl(selectedChannel?.streamId,
            AppPreferences.getString(PreferenceKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts"))

        Logger2.d(TAG, "runnableForAwait: url=$streamUrl    id=${selectedChannel?.streamId}")

        streamUrl?.let { url ->
            vlcPlayer?.let { player ->
                player.takeIf { it.isPlaying }?.apply {
                    stop()
                    reset()
                }
                vlcPlayer?.visibility = View.GONE
                vlcPlayer = null
            }

            purpleVideoView?.let {
                if (it.isPlaying) it.pause()
                it.visibility = View.GONE
                purpleVideoView = null
            }

            // The ExoPlayer is released and nulled, so initExoPlayer always builds a new instance
            // for the next stream.
            exoPlayer?.removeListener(PlayerListener())
            exoPlayer?.release()
            exoPlayer = null

            playerView?.visibility = View.GONE
            playerView = null

            val headers = buildHeaders()

            playStream(
                headers,
                selectedChannel!!
            )
        }
        // These run after playStream, so they override the fit resize mode set in initPlayerView
        // and the scaling mode set in attachExoSource.
        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        exoPlayer?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
    }

    /**
     * Returns exactly one header. A configured key and value, both non-blank, come first; then the
     * channel's own User-Agent; then a fixed default User-Agent.
     */
    fun buildHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()

        if (!session.getAppConfig().onlineHeaderKey.isBlankOrNull()
            && !session.getAppConfig().onlineHeaderValue.isBlankOrNull()
        ) {
            headers[session.getAppConfig().onlineHeaderKey] = session.getAppConfig().onlineHeaderValue.trim()
        } else if (selectedChannel?.userAgent.isNullOrEmpty().not()) {
            headers.put("User-Agent", selectedChannel?.userAgent!!.trim())
        } else {
            headers.put("User-Agent", "alletec")
        }
        return headers
    }


    /**
     * Creates the view for the selected player and then hands the stream to it; the headers reach
     * ExoPlayer only as its user agent, while VLC gets the whole map.
     */
    fun playStream(
        httpHeaders: Map<String, String>,
        channel: LiveChannel
    ) {
        bannerCounter++
        if (bannerCounter >= bannerInterval) {
            bannerCounter = 0

            if (session.isMobile()) {
                if (!session.getAppConfig().app_tv_banner_mobile.isBlankOrNull()) session.getAppConfig().app_tv_banner_mobile

            } else if (!session.getAppConfig().app_tv_banner.isBlankOrNull()) {
                session.getAppConfig().app_tv_banner
            }
        }

        // previousChannel is updated only while an ad player exists and the channel name changes,
        // compared without regard to case.
        if (vastPlayer != null) {
            if (previousChannel != null) {
                if (previousChannel?.name?.lowercase() != channel.name?.lowercase()) {
                    previousChannel = this.selectedChannel
                }
            } else {
                previousChannel = this.selectedChannel
            }
        }

        initPlayerView()

        if (isExoPlayerSelected()) {
            initExoPlayer(httpHeaders)
            attachExoSource(httpHeaders, channel)
        } else if (isPurplePlayerSelected()) {
            purpleVideoView?.visibility = View.VISIBLE
            vlcPlayer?.visibility = View.GONE

            val name =
                if (httpHeaders.containsKey("User-Agent")) httpHeaders["User-Agent"] else "Purple IJK Player"
            purpleVideoView?.setVideoPath(streamUrl, name)
        } else if (isVlcPlayerSelected()) {
            initVlcPlayer(httpHeaders, channel)
        }
    }

    fun createRenderersFactory(): RenderersFactory =
        DefaultRenderersFactory(this).apply {
            setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
        }

    /**
     * Clears the frame and adds a view only for the selected player. If the setting matches none
     * of the three labels, no view is created and playStream starts nothing.
     */
    fun initPlayerView() {
        binding.frameLayout.removeAllViews()

        if (isExoPlayerSelected()) {
            playerView = PlayerView(this).also {
                binding.frameLayout.addView(it)
                it.setBackgroundColor(Color.BLACK)
                it.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                it.useController = false
                it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        } else if (isVlcPlayerSelected()) {
            // initVlcPlayer checks for this instance and creates a second one only when it is
            // missing.
            vlcPlayer = VLCPlayer(this).also { vlcPlayerView ->
                binding.frameLayout.addView(vlcPlayerView)
                vlcPlayerView.initPlayer(vlcPlayerView, null, false)
                vlcPlayerView.setLiveContent(true)
                vlcPlayerView.setOnClickListener(null)
            }
        } else if (isPurplePlayerSelected()) {
            purpleVideoView = PurpleVideoView(this).also {
                binding.frameLayout.addView(it)
                it.setLiveContent(true)
            }
        }
    }

    fun isExoPlayerSelected() =
        playerSetting.equals(AppConstants.getExoPlayerLabel(), true)

    fun isVlcPlayerSelected() =
        playerSetting.equals(AppConstants.getBuiltInPlayerName(), true)

    fun isPurplePlayerSelected() =
        playerSetting.equals(AppConstants.getBuiltInPurplePlayerName(), true)

    /**
     * Builds an ExoPlayer with extension renderers, default track selection and a media source
     * factory that uses the header's user agent, or a fixed name when there is none. The player is
     * attached to the view with the controller hidden.
     */
    fun initExoPlayer(httpHeaders: Map<String, String>) {
        playerView?.setControllerVisibilityListener(this)

        val renderersFactory: RenderersFactory = createRenderersFactory()

        val userAgent: String? =
            if (httpHeaders.containsKey("User-Agent")) httpHeaders["User-Agent"] else "Purple EXO Player"

        trackSelector = DefaultTrackSelector(this)
        trackSelectorParameters = DefaultTrackSelector.Parameters.Builder(this).build()
        trackSelector!!.setParameters(trackSelectorParameters!!)

        exoPlayer = ExoPlayer.Builder(
            this, renderersFactory
        )
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(UtilMethods.getDataSourceFactory(this, userAgent))
                    .setAdViewProvider(playerView)
            )
            .setTrackSelector(trackSelector!!)
            .build()
        exoPlayer?.addListener(PlayerListener())
        // The true flag lets ExoPlayer handle audio focus for this playback.
        exoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        playerView?.player = exoPlayer
        playerView?.setUseController(false)
        playerView?.hideController()
        // This prepare runs before any media item is set; attachExoSource sets the item and
        // prepares again.
        playerView?.player?.prepare()
    }

    /**
     * Shows the ExoPlayer view, sets a media item built from streamUrl with a MIME type computed
     * from that URI, and starts playback with the position reset.
     */
    fun attachExoSource(httpHeaders: Map<String, String>, channel: LiveChannel) {
        playerView?.visibility = View.VISIBLE
        vlcPlayer?.visibility = View.GONE

        exoPlayer?.let { player ->
            player.addListener(PlayerListener())

            val uri: Uri = Uri.parse(streamUrl)
            val mimeType = Util.W(Util.a1(uri, null))
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.M(uri).setMediaMetadata(
                MediaMetadata.Builder().r0("tesss").build()
            ).G(mimeType)
            player.setMediaItem(mediaItemBuilder.build(), true)

            player.playWhenReady = true
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            player.prepare()
            playerView?.hideController()
        }
    }

    /**
     * Reuses the VLC view from initPlayerView when there is one, passes the URI and the full
     * header map, and installs a listener used only for retry handling.
     */
    fun initVlcPlayer(httpHeaders: Map<String, String>, channel: LiveChannel) {
        if (vlcPlayer == null) {
            vlcPlayer = VLCPlayer(this).also {
                binding.frameLayout.addView(it)
                it.initPlayer(it, null, false)
                it.setLiveContent(true)
                it.setOnClickListener {  }
            }
        }

        vlcPlayer?.visibility = View.VISIBLE
        playerView?.visibility = View.GONE

        vlcPlayer?.setSource(Uri.parse(streamUrl), httpHeaders, null)
        vlcPlayer?.vlcEventChangeListener = object : VLCPlayer.VlcEventChangeListener {
            override fun onHideController() {

            }

            override fun TotalTime(time: String?, totalMillis: Long) {
            }

            override fun RunningTime(time: String?, totalMillis: Long) {
            }

            override fun onStarted() {
                retryCount = 0
            }

            override fun onStopped() {}

            // Retries while retryCount <= maxRetries: starting from 0 that gives six replays, made
            // at counts 0 through 5, after which end-of-stream is left alone.
            override fun onEndReached() {
                // Retry the current channel until the retry limit is reached
                if (retryCount <= maxRetries) {
                    retryCount++
                    if (!isDestroyed && selectedModel != null) {
                        playMedia(selectedModel as LiveChannel, 2)
                    }
                }
            }

            override fun onVOut() {}

            override fun onSwitchPlayer() {}

            private fun handleExit(isReachedEnd: Boolean) {
            }

            override fun onExit(isReachedEnd: Boolean?) {
                handleExit(isReachedEnd!!)
            }

            override fun onPlaying(vararg objects: Any?) {
                Logger2.d(TAG, "vlc player onPlaying.................")
            }

            override fun onPrevious() {}

            override fun onNext() {}
            override fun onPausePlaying() {}
        }
    }

    /**
     * Reports playback analytics with playerType and stops the SDK video view; ExoPlayer and VLC
     * keep their state until the next prepareStream or release.
     */
    override fun onStop() {
        PurpleSDK.getCountly().trackPlayback(PSStreamType.LIVE, playerType)
        purpleVideoView?.stopPlayback()
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun pauseLivePlayer(viewPause: Boolean) {
        applyPauseState(viewPause)
    }

    /**
     * Called with true to mute the active player and with false to show it again and return focus
     * to the guide. ExoPlayer uses volume 0 or 1, while the other two mute through posted calls.
     */
    fun applyPauseState(viewPause: Boolean) {
        when {
            isExoPlayerSelected() -> {
                exoPlayer?.let {
                    it.volume = if (viewPause) 0f else 1f
                    if (!viewPause) {
                        playerView!!.visibility = View.VISIBLE
                        binding.epgView.requestFocus()
                    }
                }
            }

            isVlcPlayerSelected() -> {
                if (viewPause) {
                    // Posted to the view's queue, so the mute runs after any pending work on that
                    // view.
                    vlcPlayer?.post(::disableVlcVolume)
                } else {
                    vlcPlayer?.run {
                        setVisibility(View.VISIBLE)
                        hideShowPlayer(false)
                        binding.epgView.requestFocus()
                    }
                }
            }

            isPurplePlayerSelected() -> {
                if (viewPause) {
                    purpleVideoView?.post(::disablePurpleVolume)
                } else {
                    purpleVideoView?.run {
                        setVisibility(View.VISIBLE)
                        this.hideShowPlayer(false)

                        binding.epgView.requestFocus()
                    }
                }
            }
        }
    }

    private fun disableVlcVolume() {
        vlcPlayer!!.setBackgroundColor(Color.TRANSPARENT)
        vlcPlayer!!.disableVolume()
    }

    private fun disablePurpleVolume() {
        purpleVideoView!!.disableVolume()
    }

    /**
     * Releases every player and clears the views. It runs from both finish and onDestroy, and
     * because the fields are nulled here, the second call skips them.
     */
    fun releasePlayers() {
        vlcPlayer?.release()
        purpleVideoView?.release(true)
        releaseAllPlayers()

        bluePlayer?.onRelease()

        vlcPlayer = null
        purpleVideoView = null
        playerView = null

    }

    fun releaseAllPlayers() {
        exoPlayer?.release()
        purpleVideoView?.release(true)
        vlcPlayer?.release()

        exoPlayer = null
        vlcPlayer = null
        purpleVideoView = null
    }

    /**
     * The adapter and grid are set up only on the first call: the selection starts at 0 and then
     * moves to selectedIndex when one is set. Later calls only log.
     */
    fun setupCategoryList(channelCategories: ArrayList<BaseModel>) {
        if (categoryAdapter == null) {
            categoryAdapter = EpgCategoryAdapter(
                session.isMobile(),
                this,
                channelCategories,
                selectedGroupName
            ) { category, index ->
                onCategoryModelSelected(category, index)
            }

            binding.hgCategory.setupHorizontalGrid()
            binding.hgCategory.adapter = categoryAdapter
            binding.hgCategory.setNumRows(1)
            binding.hgCategory.setSelectedPosition(0)

            if (selectedIndex != -1) {
                binding.hgCategory.setSelectedPosition(selectedIndex)
                binding.hgCategory.scrollToPosition(selectedIndex)
            }
        }

        Logger2.d(TAG, "currentlySelectedGroupName: $selectedGroupName")
    }

    override fun onDestroy() {
        releasePlayers()
        super.onDestroy()
    }

    /**
     * Fills the detail panel with the title, a "start - end" time range and the description.
     */
    private fun showProgramme(program: EPGModelDescription) {
        val startTime = program.startTime
        val endTime = program.endTime

        binding.epgCurrentProgrammeName.text = program.programmeTitle.valueOrEmpty()
        binding.epgCurrentProgrammeTime.text = String.format(
            "%s - %s",
            startTime.formatTime(),
            endTime.formatTime()
        )

        binding.liveCurrentEpgDescription.text = program.programmeDesc.valueOrEmpty()
    }

    /**
     * ExoPlayer events: when the player is ready it adjusts the window insets, at the end of a
     * stream it retries while under the retry limit, on an error it prepares again, and a user
     * play request resets the counter.
     */
    inner class PlayerListener : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            Logger2.d(TAG, "check player event state check: state=" + state)
            if (state == Player.STATE_READY) {
                WindowCompat.setDecorFitsSystemWindows(window!!, true)
                WindowInsetsControllerCompat(window, window.decorView)
                    .d(WindowInsetsCompat.Type.i())
            }

            if (state == Player.STATE_ENDED) {
                // Checking playWhenReady and clearing it first makes this branch run once for each
                // end of stream before the reload sets it back to true.
                if (exoPlayer?.playWhenReady == true) {
                    exoPlayer?.playWhenReady = false
                    Logger2.d(
                        TAG,
                        "check player event state check: retry player $retryCount <= $maxRetries"
                    )
                    // Same rule as the VLC path: starting from 0, the media item is reloaded at
                    // counts 0 through 5 and then retrying stops.
                    if (retryCount <= maxRetries) {
                        retryCount++
                        playerView?.hideController()
                        val uri: Uri = Uri.parse(streamUrl)
                        val mimeType = Util.W(Util.a1(uri, null))
                        val mediaItemBuilder = MediaItem.Builder()
                        mediaItemBuilder.M(uri).setMediaMetadata(
                            MediaMetadata.Builder().r0("tesss").build()
                        ).G(mimeType)
                        exoPlayer?.let {
                            it.setMediaItem(mediaItemBuilder.build(), true)
                            it.prepare()
                            it.playWhenReady = true
                        }
                        return
                    } else {
                        playerView?.hideController()
                    }
                }
            }
        }

        /**
         * The counter is increased here, but it is compared with maxRetries only in the
         * ended-state branch, so each error prepares the player again.
         */
        override fun onPlayerError(error: PlaybackException) {
            toast("\"Please wait we are trying to play channel\"")
            retryCount++
            playerView?.hideController()
            exoPlayer?.prepare()
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            if (playWhenReady) {
                // Only a user-requested play resets the counter; automatic changes leave it as it
                // is.
                if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                    retryCount = 0
                }
            }
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            playerView?.hideController()
        }
    }

    override fun onAdsApiCall(str: String?) {
    }

    override fun onAdsLoadedJson(str: String?) {
    }

    override fun onAdsStatusChanged(str: String?) {
    }

    override fun onAdType(adType: AdEvent) {
    }

    override fun onAdPreLoaded() {
    }

    override fun onAdLoaded() {
    }

    override fun onAdCompletion() {
    }

    override fun onNaBenCompletion() {}

    override fun onAdBufferingOrProgress(isAdvertising: Boolean) {}

    /**
     * True only while an ad player exists and reports that ads are playing.
     */
    fun isAdPlaying(): Boolean {
        if (vastPlayer != null) {
            if (vastPlayer!!.isAdsPlaying) {
                return true
            }
        }
        return false
    }

    override fun onVisibilityChanged(visibility: Int) {
    }

    /**
     * Inserts Favorites and then Recently Added at index 0, giving the order Recently Added,
     * Favorites, and then the loaded categories, and selects the first one. For example, 72
     * history items give "72" and "50", while 30 give "30" for both.
     */
    fun addCustomCategories(recentCount: Long, favoritesCount: Long, b: Boolean = false) {
        categories?.add(
            0,
            CustomModel(
                "Favorites",
                favoritesCount.toString(),
            )
        )
        categories?.add(
            0,
            CustomModel(
                "Recently Added",
                if (recentCount > 50.0) "50" else recentCount.toString(),
            )
        )

        // Index 0 is Recently Added, so its guide data is requested first.
        selectCategory(0)
    }

    /**
     * Records the index and takes the lock, header text and id from the category type, then loads
     * its guide data, behind a PIN when the category is locked and parental control is on. The
     * index must be within the list.
     */
    fun selectCategory(index: Int) {
        val categoriesList = categories ?: return

        selectedIndex = index
        val category = categoriesList[index]

        when (category) {
            is LiveChannel -> {
                lockPending = category.lock
                binding.timeText.text =
                    category.categoryName.formatCategoryName()

                selectedCategoryId =
                    category.categoryId ?: ""

                selectedGroupName =
                    category.categoryId ?: ""
            }

            is CustomModel -> {
                selectedCategoryId = category.title ?: ""
                selectedGroupName = category.title ?: ""
                // Only known custom titles get localised header text; any other title is shown as
                // "Uncategorized".
                binding.timeText.text = when (category.title) {
                    "Recently Watched" -> resources.getString(R.string.recently_watched)
                    "All" -> resources.getString(R.string.all)
                    "Favorites" -> resources.getString(R.string.favorites)
                    "Recently Added" -> resources.getString(R.string.recently_added)
                    else -> "Uncategorized"
                }
            }
        }

        if (lockPending && session.isParentalControlEnabled()) {
            dialog = ParentalPinDialog.Builder()
                .withCancelListener { this@EpgActivity.dialog = null }
                .withConfirmListener {
                    dialog = null
                    viewModel.loadEpgForCategory(selectedCategoryId)
                }
                .build(this@EpgActivity)
        } else {
            viewModel.loadEpgForCategory(selectedCategoryId)
        }

        // Cleared before the dialog is answered, so the flag never affects a later selection.
        lockPending = false
        setupCategoryList(categoriesList)

    }

    /**
     * Turns the history callback into a suspend call that resumes once with the item count, or 0
     * for a null list; if the callback never runs, the caller stays suspended.
     */
    private suspend fun fetchHistoryCount(): Int =
        suspendCoroutine { continuation ->
            PurpleSDK.getDb().history().getAllHistory { history ->
                continuation.resume(history?.size ?: 0)
            }
        }
}

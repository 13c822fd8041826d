/*
 * Runs a full-screen fetch step that loads live, EPG, movie and series data, or an M3U playlist,
 * and shows a progress row with a spinning icon and a done tick for each type. onCreate builds the
 * layout, hides the header icons and all rows, attaches observers for stream and M3U results, and
 * then reads a FetchDataModel from the intent to choose what to fetch. Each stream result is
 * routed by the global AppConstants.streamType, so that value must be set before a load starts.
 * During a full refresh the chain moves from live to EPG, movies and series, with a SkipDialog
 * offered before each later step. A run ends by finishing with RESULT_OK, opening a dashboard or
 * opening the live channel detail screen.
 */
package com.alletec.player.activities

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.example.alletec.AppResources
import com.example.alletec.databinding.PlayerControlsBinding2
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.common.FocusScaleListener
import com.alletec.player.dialogs.SkipDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isThemeSelectionEnabled
import com.alletec.player.extensions.isNullOrNul
import com.alletec.player.extensions.isValidUrl
import com.alletec.player.extensions.showToastFromResource
import com.alletec.player.extensions.startDashboard
import com.alletec.player.extensions.startDashboardThemeSelection
import com.alletec.player.extensions.startShowChannelDetail
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.StreamLoadViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FetchDataActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other method touches the views, so every method here relies
     * on onCreate having run first.
     */
    lateinit var binding: PlayerControlsBinding2
    var epgEnabled = false
    /**
     * Resolved lazily through Koin; its loadResult and m3uResult LiveData feed onStreamTypeReady
     * and onM3uFetchResult.
     */
    val fetchViewModel: StreamLoadViewModel by viewModel()
    /**
     * Starts as a default model and is replaced from the intent extra. fetchDataFromIntent also
     * fills in mediaType and isRefreshAll when no media type was given, and every later step reads
     * these flags to decide what comes next.
     */
    var fetchDataModel = FetchDataModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerControlsBinding2.inflate(layoutInflater)
        addLayoutView(binding.root)
        keepScreenOn()
        // Hiding every row first matters because fetchDataFromIntent and updateProgressUi then
        // reveal only the rows the chosen fetch needs.
        resetLayout()
        // The observers are attached before fetchDataFromIntent can start a request.
        observeViewModel()
        fetchDataFromIntent()
    }

    private fun resetLayout() {
        hideProgressIndicators()
        binding.headerLayout.imgHeaderParentalLock.visibility = View.GONE
        binding.headerLayout.imgWifi.visibility = View.GONE
        binding.headerLayout.imgHeaderRemoveAds.visibility = View.GONE
        binding.headerLayout.imgSetting.visibility = View.GONE
        binding.headerLayout.imgHeaderSwitchProfile.visibility = View.GONE
        binding.headerLayout.imgAnnouncement.visibility = View.GONE
        binding.headerLayout.txtAnnouncementCount.visibility = View.GONE
        setTitle(resources.getString(AppResources.StringResources.fetchDataTitle))
        binding.layoutProgressLiveTv.visibility = View.GONE
        binding.layoutProgressEpg.visibility = View.GONE
        binding.layoutProgressMovie.visibility = View.GONE
        binding.layoutProgressSeries.visibility = View.GONE
    }

    /**
     * Stops and hides all four spinners and sets every spinner and row back to normal scale, so
     * the next showProgress leaves only one spinner running. Row visibility is left alone, so rows
     * already revealed stay on screen.
     */
    fun hideProgressIndicators() {
        binding.progressLiveTv.visibility = View.GONE
        binding.progressLiveTv.clearAnimation()
        binding.progressEpg.visibility = View.GONE
        binding.progressEpg.clearAnimation()
        binding.progressMovie.visibility = View.GONE
        binding.progressMovie.clearAnimation()
        binding.progressSeries.visibility = View.GONE
        binding.progressSeries.clearAnimation()

        FocusScaleListener.applyScale(binding.progressLiveTv, 1.00f)
        FocusScaleListener.applyScale(binding.progressEpg, 1.00f)
        FocusScaleListener.applyScale(binding.progressMovie, 1.00f)
        FocusScaleListener.applyScale(binding.progressSeries, 1.00f)

        FocusScaleListener.applyScale(binding.layoutProgressLiveTv, 1.00f)
        FocusScaleListener.applyScale(binding.layoutProgressEpg, 1.00f)
        FocusScaleListener.applyScale(binding.layoutProgressMovie, 1.00f)
        FocusScaleListener.applyScale(binding.layoutProgressSeries, 1.00f)
    }

    /**
     * Marks a row as the current step: shows it, selects it, moves focus to it and enlarges it to
     * 105% so it stands out against the rows reset by hideProgressIndicators.
     */
    fun highlightProgress(
        target: View,
        focusId: Int,
    ) {
        target.visibility = View.VISIBLE
        target.isSelected = true
        target.requestFocus()
        FocusScaleListener.applyScale(target, 1.05f)
    }

    /**
     * Clears every spinner first, then spins only target with a one-second linear rotation and
     * scales it up. The footer depends on the session: an M3U login gets a fixed message, a
     * dashboard jump gets its own message, and otherwise every %% in the fetching template is
     * replaced by text, for example the movies label while movies load.
     */
    fun showProgress(
        text: String,
        target: View,
        focusId: Int,
    ) {
        hideProgressIndicators()
        target.visibility = View.VISIBLE
        val anim =
            AnimationUtils.loadAnimation(this, AppResources.AnimRes.rotateProgress).apply {
                duration = 1_000
                interpolator = LinearInterpolator()
            }
        target.startAnimation(anim)
        FocusScaleListener.applyScale(target, 1.05f)
        if (session.isM3uLogin()) {
            binding.footerText.text = resources.getString(AppResources.StringResources.m3uFetchMessage)
        } else {
            binding.footerText.text =
                if (fetchDataModel.isJumpToDashboard) {
                    resources.getString(AppResources.StringResources.dashboardFetchMessage)
                } else {
                    resources
                        .getString(AppResources.StringResources.fetchingTypeMessage)
                        .replace("%%", text)
                }
        }
    }

    /**
     * Sets up the screen for a non-M3U fetch. The footer written first is overwritten by
     * showProgress in every matched branch, so it remains only when mediaType matches none of the
     * four types. A full refresh reveals all four rows up front and starts on the live row.
     * Otherwise only the chosen type's row is shown.
     */
    fun updateProgressUi() {
        if (session.isM3uLogin()) {
            binding.footerText.text = resources.getString(AppResources.StringResources.m3uFetchMessage)
        } else {
            binding.footerText.text =
                if (fetchDataModel.isJumpToDashboard) {
                    resources.getString(AppResources.StringResources.dashboardFetchMessage)
                } else {
                    resources
                        .getString(AppResources.StringResources.fetchingTypeMessage)
                        .replace("%%", resources.getString(AppResources.StringResources.liveTv))
                }
        }
        if (fetchDataModel.isRefreshAll) {
            binding.layoutProgressLiveTv.visibility = View.VISIBLE
            binding.layoutProgressEpg.visibility = View.VISIBLE
            binding.layoutProgressMovie.visibility = View.VISIBLE
            binding.layoutProgressSeries.visibility = View.VISIBLE
            showProgress(resources.getString(AppResources.StringResources.liveTv), binding.progressLiveTv, 1)
            highlightProgress(binding.layoutProgressLiveTv, 1)
        } else {
            when (fetchDataModel.mediaType) {
                PSStreamType.LIVE.toString() -> {
                    showProgress(
                        resources.getString(AppResources.StringResources.liveTv),
                        binding.progressLiveTv,
                        2,
                    )
                    // A live fetch that also asks for EPG reveals the EPG row now, because
                    // onStreamTypeReady offers the EPG step after live finishes.
                    if (fetchDataModel.isRefreshEpg) {
                        binding.layoutProgressEpg.visibility = View.VISIBLE
                    }
                    highlightProgress(binding.layoutProgressLiveTv, 2)
                }

                PSStreamType.EPG.toString() -> {
                    showProgress(resources.getString(AppResources.StringResources.epg), binding.progressEpg, 10)
                    highlightProgress(binding.layoutProgressEpg, 10)
                }

                PSStreamType.VOD.toString() -> {
                    showProgress(
                        resources.getString(AppResources.StringResources.movies),
                        binding.progressMovie,
                        3,
                    )
                    highlightProgress(binding.layoutProgressMovie, 3)
                }

                PSStreamType.SERIES.toString() -> {
                    showProgress(
                        resources.getString(AppResources.StringResources.series),
                        binding.progressSeries,
                        4,
                    )
                    highlightProgress(binding.layoutProgressSeries, 4)
                }
            }
        }
    }

    /**
     * Both LiveData are tied to this activity's lifecycle, so results arrive only while it is
     * started.
     */
    private fun observeViewModel() {
        fetchViewModel.loadResult.observe(this) { onStreamTypeReady(it) }
        fetchViewModel.m3uResult.observe(this) { onM3uFetchResult(it) }
    }

    /**
     * Reads the fetch request and starts the first step; with no extras at all, nothing is shown
     * or fetched. M3U requests are handled entirely in their own branch. Other requests with no
     * media type default to a full refresh that starts at live, and then hand over to
     * updateProgressUi and fetchStreamByType.
     */
    private fun fetchDataFromIntent() {
        intent.extras?.let { bundle ->
            // The model is only replaced when the extra is present and readable
            if (bundle.containsKey("FETCH_DATA_MODEL")) {
                // Uses the typed getParcelable on API 33 and later, and the deprecated untyped
                // call with a safe cast before that, so a value of another type reads as null.
                val parcelable =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("FETCH_DATA_MODEL", FetchDataModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("FETCH_DATA_MODEL") as? FetchDataModel
                    }
                if (parcelable != null) {
                    val model =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable("FETCH_DATA_MODEL", FetchDataModel::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable<Parcelable>("FETCH_DATA_MODEL") as? FetchDataModel
                        }
                    fetchDataModel = model ?: FetchDataModel()
                }
            }
            Logger.d(TAG, "fetch data start from intent data fetchData=$fetchDataModel")
            // An M3U request with no media type becomes a full refresh of type M3U. That loads the
            // playlist and then, when the EPG URL is valid, the guide.
            if (fetchDataModel.isM3u) {
                Logger.d("TYPPE", "Media Type ${fetchDataModel.mediaType}")
                if (fetchDataModel.mediaType.isNullOrNul()) {
                    fetchDataModel.isRefreshAll = true
                    fetchDataModel.mediaType = PSStreamType.M3U.toString()
                }
                if (fetchDataModel.isRefreshAll) {
                    binding.layoutProgressLiveTv.visibility = View.VISIBLE
                    binding.layoutProgressEpg.visibility = View.VISIBLE
                }

                // A media type other than M3U or EPG only sets the stream type and starts no
                // fetch, so the screen stays as set above.
                when (fetchDataModel.mediaType) {
                    PSStreamType.M3U.toString() -> {
                        binding.bannerImage.setBackgroundResource(0)
                        binding.bannerImage.setImageResource(AppResources.DrawableRes.m3uBanner)
                        binding.subtitleText.text = resources.getString(AppResources.StringResources.m3u)
                        showProgress(resources.getString(AppResources.StringResources.m3u), binding.progressLiveTv, 8)
                        highlightProgress(binding.layoutProgressLiveTv, 8)
                        fetchViewModel.fetchM3UData()
                        // M3U results go through onM3uFetchResult, which switches this value to
                        // EPG if it goes on to fetch the guide.
                        AppConstants.streamType = PSStreamType.LIVE
                    }

                    PSStreamType.EPG.toString() -> {
                        showProgress(resources.getString(AppResources.StringResources.epg), binding.progressEpg, 8)
                        highlightProgress(binding.layoutProgressEpg, 8)
                        fetchEpgThen { onEpgFinished() }
                        AppConstants.streamType = PSStreamType.EPG
                    }

                    else -> AppConstants.streamType = PSStreamType.LIVE
                }
                // Returning here keeps M3U requests away from updateProgressUi and
                // fetchStreamByType, which only know the four stream types.
                return
            } else if (fetchDataModel.mediaType.isNullOrNul()) {
                fetchDataModel.isRefreshAll = true
                fetchDataModel.mediaType = PSStreamType.LIVE.toString()
            }
            // Stored globally so onStreamTypeReady and handleError can tell which step a result
            // belongs to. An unrecognised media type maps to VOD, but fetchStreamByType then
            // starts no load for it.
            AppConstants.streamType =
                when (fetchDataModel.mediaType) {
                    PSStreamType.LIVE.toString() -> PSStreamType.LIVE
                    PSStreamType.EPG.toString() -> PSStreamType.EPG
                    PSStreamType.VOD.toString() -> PSStreamType.VOD
                    PSStreamType.SERIES.toString() -> PSStreamType.SERIES
                    else -> PSStreamType.VOD
                }
            updateProgressUi()
            fetchStreamByType()
        }
    }

    /**
     * Starts the load for the current mediaType. Live, movie and series loads report through the
     * ViewModel's loadResult, while EPG goes straight to PurpleSDK and ends in finishOrNavigate.
     * Any other value starts nothing, and epgEnabled is refreshed from the session's connection
     * info on each call.
     */
    fun fetchStreamByType() {
        epgEnabled = session.isEpgEnabled(session.getConnectionInfo())
        when (fetchDataModel.mediaType) {
            PSStreamType.LIVE.toString() -> fetchViewModel.loadStreams(PSStreamType.LIVE)
            PSStreamType.EPG.toString() -> fetchEpgThen { onEpgFetched() }
            PSStreamType.VOD.toString() -> fetchViewModel.loadStreams(PSStreamType.VOD)
            PSStreamType.SERIES.toString() -> fetchViewModel.loadStreams(PSStreamType.SERIES)
        }
    }

    /**
     * Runs the SDK EPG fetch and calls callback on success and on error alike, so the flow always
     * moves on and an EPG failure is only logged.
     */
    fun fetchEpgThen(callback: () -> Unit) {
        PurpleSDK
            .fetchEpg()
            .onResponse {
                Logger.d(TAG, "res form m3u sdk res=$it")
                callback()
            }.onError {
                Logger.d(TAG, "res form m3u sdk error=$it")
                callback()
            }.execute()
    }

    /**
     * Handles a finished live, movie or series load, with errors sent to handleError. A live
     * success ends the run unless a full or EPG refresh was asked for. A movie success offers
     * series only during a full refresh, and a series success always ends the run. The branch is
     * chosen by AppConstants.streamType, not by the result, so that value must name the load that
     * just finished.
     */
    private fun onStreamTypeReady(result: Any?) {
        if (result is PSError) {
            handleError(result)
            return
        }
        when (AppConstants.streamType) {
            PSStreamType.LIVE -> {
                binding.imgLiveTvDone.visibility = View.VISIBLE
                if (!fetchDataModel.isRefreshAll && !fetchDataModel.isRefreshEpg) {
                    exitFetch()
                    return
                }
                // EPG is offered next. With only isRefreshEpg set, the dialog's primary button
                // ends the run and its secondary button fetches the EPG.
                showFetchDialog(resources.getString(AppResources.StringResources.epg))
            }
            PSStreamType.VOD -> {
                binding.imgMovieDone.visibility = View.VISIBLE
                if (!fetchDataModel.isRefreshAll) {
                    exitFetch()
                    return
                }
                showFetchDialog(resources.getString(AppResources.StringResources.series))
            }
            PSStreamType.SERIES -> {
                exitFetch()
            }
            else -> Unit
        }
    }

    /**
     * Reached after an EPG-only fetch started from fetchStreamByType; it finishes as a success
     * even when the EPG call failed.
     */
    private fun onEpgFetched() {
        finishOrNavigate(true)
    }

    /**
     * Reached after an EPG-only fetch for an M3U request; like onEpgFetched, it finishes as a
     * success.
     */
    private fun onEpgFinished() {
        finishOrNavigate(true)
    }

    /**
     * Handles the M3U playlist load. An error shows a toast only for codes 1 and 6 and calls
     * finishOrNavigate(false), which opens live channel detail. On success, a full refresh with a
     * valid EPG URL marks live as done, moves to the EPG row and fetches the guide before
     * finishing; otherwise it finishes at once.
     */
    private fun onM3uFetchResult(result: Any?) {
        Logger.d(TAG, "res form m3u fetch=$result")
        if (result is PSError) {
            when (result.errorCode) {
                1 -> showToastFromResource(AppResources.StringResources.genericError)
                6 -> showToastFromResource(AppResources.StringResources.m3uFetchError)
            }
            finishOrNavigate(false)
            return
        }

        Logger.d(TAG, "res form m3u fetchDataModel=$fetchDataModel")
        if (fetchDataModel.isRefreshAll && isValidUrl(session.getConnectionInfo().epgUrl)) {
            binding.imgLiveTvDone.visibility = View.VISIBLE
            hideProgressIndicators()
            AppConstants.streamType = PSStreamType.EPG
            highlightProgress(binding.layoutProgressEpg, 11)
            showProgress(resources.getString(AppResources.StringResources.epg), binding.progressEpg, 8)
            fetchEpgThen { onM3uFetchFinished() }
        } else {
            finishOrNavigate(true)
        }
    }

    private fun onM3uFetchFinished() {
        finishOrNavigate(true)
    }

    /**
     * Called after the EPG step that onFetchDialogDismiss started. A full refresh offers movies
     * next; otherwise the run ends with the series tick shown.
     */
    private fun showEpgDone() {
        binding.imgEpgDone.visibility = View.VISIBLE
        val nextText = resources.getString(AppResources.StringResources.movies)
        if (fetchDataModel.isRefreshAll) {
            showFetchDialog(nextText)
        } else {
            exitFetch()
        }
    }

    /**
     * Offers the step named by nextText in a SkipDialog, but only during a full or EPG refresh.
     * Otherwise it shows a failure toast and exits as cancelled, which is how handleError ends a
     * single-type fetch. The row is chosen by comparing nextText with the localized labels, so
     * callers must pass exactly those strings. The primary button skips the step and the secondary
     * button fetches it.
     */
    fun showFetchDialog(nextText: String) {
        hideProgressIndicators()
        if (!(fetchDataModel.isRefreshAll || fetchDataModel.isRefreshEpg)) {
            showToastFromResource(AppResources.StringResources.fetchFailed)
            exitFetch(true)
            return
        }
        when {
            nextText == resources.getString(AppResources.StringResources.epg) -> highlightProgress(
                binding.layoutProgressEpg,
                10,
            )

            nextText == resources.getString(AppResources.StringResources.movies) -> highlightProgress(
                binding.layoutProgressMovie,
                10,
            )

            nextText == resources.getString(AppResources.StringResources.series) -> highlightProgress(
                binding.layoutProgressSeries,
                11,
            )
        }
        SkipDialog
            .SkipDialogBuilder()
            .withTitle(nextText)
            .withOnPrimaryClick { onMovieDialogDone(nextText) }
            .withOnSecondaryClick { onFetchDialogDismiss(nextText) }
            .create(this)
    }

    /**
     * Primary-button path. An EPG refresh ends here as cancelled. Otherwise it steps from EPG to
     * movies to series without loading anything, and after series it exits as cancelled, so no
     * series tick is shown.
     */
    private fun onMovieDialogDone(nextText: String) {
        if (fetchDataModel.isRefreshEpg) {
            exitFetch(true)
        } else if (nextText == resources.getString(AppResources.StringResources.epg)) {
            showFetchDialog(resources.getString(AppResources.StringResources.movies))
        } else if (nextText == resources.getString(AppResources.StringResources.movies)) {
            showFetchDialog(resources.getString(AppResources.StringResources.series))
        } else {
            exitFetch(true)
        }
    }

    /**
     * Secondary-button path, which loads the offered type. EPG goes through fetchEpgThen to
     * showEpgDone. Movies and series set the global stream type before loadStreams so
     * onStreamTypeReady reads the right step. Any label other than EPG or movies is treated as
     * series.
     */
    private fun onFetchDialogDismiss(nextText: String) {
        when {
            nextText == resources.getString(AppResources.StringResources.epg) -> {
                showProgress(resources.getString(AppResources.StringResources.epg), binding.progressEpg, 7)
                highlightProgress(binding.layoutProgressEpg, 7)
                AppConstants.streamType = PSStreamType.EPG
                fetchEpgThen { showEpgDone() }
            }

            nextText == resources.getString(AppResources.StringResources.movies) -> {
                showProgress(resources.getString(AppResources.StringResources.movies), binding.progressMovie, 5)
                highlightProgress(binding.layoutProgressMovie, 5)
                AppConstants.streamType = PSStreamType.VOD
                fetchViewModel.loadStreams(PSStreamType.VOD)
            }

            else -> {
                showProgress(resources.getString(AppResources.StringResources.series), binding.progressSeries, 6)
                highlightProgress(binding.layoutProgressSeries, 6)
                AppConstants.streamType = PSStreamType.SERIES
                fetchViewModel.loadStreams(PSStreamType.SERIES)
            }
        }
    }

    /**
     * Ends a run after an M3U or EPG fetch. When launched from main with navigate true, a settings
     * launch or a non-dashboard launch finishes with RESULT_OK and shows a success toast for a
     * full refresh. A main launch with a dashboard jump and no settings flag does nothing here. In
     * every other case, including navigate false, it opens live channel detail and finishAffinity
     * closes this activity and those below it in the task.
     */
    fun finishOrNavigate(navigate: Boolean) {
        if (fetchDataModel.fromMain && navigate) {
            if (fetchDataModel.isFromSetting) {
                if (fetchDataModel.isRefreshAll) {
                    showToastFromResource(AppResources.StringResources.refreshSuccess)
                }
                finishWithResult()
            } else if (!fetchDataModel.isJumpToDashboard) {
                if (fetchDataModel.isRefreshAll) {
                    showToastFromResource(AppResources.StringResources.refreshSuccess)
                }
                finishWithResult()
            }
        } else {
            startShowChannelDetail(PSStreamType.LIVE)
            finishAffinity()
        }
    }

    /**
     * Shows a toast for the error code, where code 2 gets the fetch-failed text and every other
     * code the generic text. It then resumes the chain after the failed step: a live failure
     * offers movies rather than EPG, and a movie failure offers series. A series failure stops its
     * spinner, selects its row and exits, and an EPG stream type does nothing more.
     */
    fun handleError(error: PSError) {
        when (error.errorCode) {
            1 -> showToastFromResource(AppResources.StringResources.genericError)
            2 -> showToastFromResource(AppResources.StringResources.fetchFailed)
            9 -> showToastFromResource(AppResources.StringResources.genericError)
            else -> showToastFromResource(AppResources.StringResources.genericError)
        }
        when (AppConstants.streamType) {
            PSStreamType.LIVE -> {
                showFetchDialog(resources.getString(AppResources.StringResources.movies))
            }

            PSStreamType.VOD -> {
                showFetchDialog(resources.getString(AppResources.StringResources.series))
            }

            PSStreamType.SERIES -> {
                binding.progressSeries.visibility = View.GONE
                binding.progressSeries.clearAnimation()
                binding.layoutProgressSeries.isSelected = true
                exitFetch()
            }

            else -> Unit
        }
    }

    override fun onBackPressed() {
        // Do nothing to prevent going back to the previous screen
    }

    /**
     * Returning true consumes every key press, so no key reaches the default handling while
     * fetching.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean = true

    /**
     * Both memory callbacks only log after running the default handling.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        Logger.d(TAG, "check memory 2 >> onLowMemory")
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Logger.d(TAG, "check memory 2 >> onTrimMemory=$level")
    }

    /**
     * Closes a run. With a dashboard jump, it opens theme selection when that feature is enabled
     * and the saved layout preference still reads as its default, and opens the dashboard
     * otherwise. A launch from the dashboard instead pushes the media type, or an empty string
     * when null, to the session's media type subject. A dialogCancelled value of true leaves the
     * series done tick hidden.
     */
    fun exitFetch(dialogCancelled: Boolean = false) {
        if (fetchDataModel.isJumpToDashboard) {
            if (!dialogCancelled) {
                binding.imgSeriesDone.visibility = View.VISIBLE
            }
            if (isThemeSelectionEnabled() &&
                AppPreferences.getString(PreferenceKey.KEY_USER_SELECTED_LAYOUT, "") == ""
            ) {
                startDashboardThemeSelection()
            } else {
                startDashboard(true)
            }
            finishWithResult()
            return
        }
        if (fetchDataModel.isFromDashboard) {
            session.getMediaTypeSubject().onNext(
                fetchDataModel.mediaType
                    ?: "",
            )
        }
        if (!dialogCancelled) {
            binding.imgSeriesDone.visibility = View.VISIBLE
        }
        finishWithResult()
    }

    /**
     * Reports RESULT_OK to the activity that started this one and then closes it.
     */
    fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}

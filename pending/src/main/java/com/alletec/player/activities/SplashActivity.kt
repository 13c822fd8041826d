/*
 * Runs the launch screen: it optionally plays an intro video, sends first-time users to
 * onboarding, and otherwise loads the remote config, applies layout and player defaults, tries a
 * stored cloud login, and routes to the dashboard, playlist, live channel or a login screen.
 * Control passes through setupSplashScreen, prepareMainFlow, the view-model observers,
 * applyLayoutConfig, startMainFlow or cloudLogin, fetchLoginTypes, the activation results,
 * checkPlaylistsAndRoute and routeByCodeMode. Most steps answer asynchronously through LiveData
 * observers or SDK database callbacks. The observers are registered in prepareMainFlow before the
 * config is requested. Every exit finishes the task with finishAffinity. The state shared between
 * steps lives in three lifecycle flags, the session, AppPreferences and the PurpleSDK singletons.
 */
package com.alletec.player.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.alletec.R
import com.example.alletec.databinding.PlayerBinding2
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.common.TelevisionDetector
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isLegacyFlagOff
import com.alletec.player.enums.isThemeSelectionEnabled
import com.alletec.player.extensions.isBlankOrNull
import com.alletec.player.extensions.isEmptyOrNull
import com.alletec.player.extensions.hideKeyboard
import com.alletec.player.extensions.scaleHeight
import com.alletec.player.extensions.scaleWidth
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.showToastFromResource
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.extensions.startAddDeviceQRCode
import com.alletec.player.extensions.startDashboard
import com.alletec.player.extensions.startDashboardThemeSelection
import com.alletec.player.extensions.startShowChannelDetail
import com.alletec.player.extensions.startLogin
import com.alletec.player.extensions.startLoginWithPlaylist
import com.alletec.player.extensions.startNewTvLoginOption
import com.alletec.player.extensions.startPurpleLogin
import com.alletec.player.extensions.startUserPlaylist
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.LoginViewModel2
import com.alletec.player.viewmodels.PlaylistViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Launch activity that owns no long-lived data of its own: each decision reads AppPreferences,
 * session.appConfig or the SDK database at the moment it runs.
 */
class SplashActivity : BaseActivity() {
    private lateinit var binding: PlayerBinding2
    /**
     * Both view models come from Koin's lazy viewModel delegate, so they are created on first
     * access and kept across configuration changes.
     */
    private val activationViewModel by viewModel<PlaylistViewModel>()
    private val loginViewModel by viewModel<LoginViewModel2>()
    /**
     * Set in onPause; onResume reads it to tell a return from the background apart from the first
     * resume after onCreate.
     */
    private var wasPaused = false
    /**
     * Set at the start of prepareMainFlow so that onResume does not start the main flow a second
     * time.
     */
    private var flowStarted = false
    /**
     * Set when the policy link opens the browser; onResume checks it before it starts the main
     * flow.
     */
    private var privacyPolicyOpened = false
    override fun finish() {
        super.finish()
    }

    /**
     * Receives the result of the onboarding screen. Only RESULT_OK reaches onDeviceTypeSelected; a
     * cancel or any other code is ignored here.
     */
    private val onboardingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Handle success
                onDeviceTypeSelected()
            }
        }
    /**
     * Continues to fetchLoginTypes whatever result code the consent activity returns, so a decline
     * does not halt the launch.
     */
    private val massiveSdkLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            fetchLoginTypes()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When another activity already sits at the root of this task, the splash closes at once
        // and does none of the setup below.
        if (!isTaskRoot) {
            finish()
            return
        }
        binding = PlayerBinding2.inflateView(layoutInflater)
        addLayoutView(binding.root)
        // The session is attached before any session or appConfig value is read below.
        session.attach(this)

        // Uses whatever appConfig the session holds at this point; startMainFlow calls it again
        // after a fresh config has been saved.
        loadSplashImages()
        keepScreenOn()
        session.setVpnModel(AppPreferences.getVpnModel())

        // Runs last so that the binding, the session and the VPN model are all ready before any
        // listener can fire.
        setupSplashScreen()


    }

    /**
     * Sets up the splash screen with video or delayed navigation.
     */
    private fun setupSplashScreen() {
        // Both the consent group and the loader start hidden; later steps show exactly the one
        // they need.
        binding.grpIAgree.isVisible = false
        binding.splashLoader.isVisible = false
        // When isLegacyFlagOff() is true the intro video always plays; otherwise the config flag
        // show_intro_video decides.
        if (isLegacyFlagOff()) {
            binding.videoView.isVisible = true
            val videoUri =
                Uri.parse("android.resource://" + packageName + "/" + R.raw.intro)
            binding.videoView.setVideoURI(videoUri)
            binding.videoView.start()
            
            binding.videoView.setOnCompletionListener {
                // 1. Show the loader immediately so user knows something is happening
                binding.splashLoader.isVisible = true

                // 2. Check if the user has completed onboarding
                val hasCompletedOnboarding = AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE).isNotEmpty() &&
                        AppPreferences.getBoolean(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE)

                if (hasCompletedOnboarding) {
                    prepareMainFlow()
                } else {
                    startAfterDelay()
                }
            }
            
            // Gives the same routing as the completion listener, here with no delay. Returning
            // false tells VideoView the error was not handled, so it goes on with its own error
            // handling.
            binding.videoView.setOnErrorListener { _, _, _ ->
                // Same safety fallback if video breaks
                binding.splashLoader.isVisible = true
                val hasCompletedOnboarding = AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE).isNotEmpty() &&
                        AppPreferences.getBoolean(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE)
                
                if (hasCompletedOnboarding) prepareMainFlow() else startAfterDelay()
                false
            }

        } else {
            if (session.appConfig.show_intro_video) {
                binding.videoView.isVisible = true
                val videoUri =
                    Uri.parse("android.resource://" + packageName + "/" + R.raw.intro)
                binding.videoView.setVideoURI(videoUri)
                binding.videoView.start()
                binding.videoView.setOnCompletionListener {
                    // 1. Show the loader immediately so user knows something is happening
                    binding.splashLoader.isVisible = true

                    // 2. Check if the user has completed onboarding
                    val hasCompletedOnboarding = AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE).isNotEmpty() &&
                            AppPreferences.getBoolean(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE)

                    if (hasCompletedOnboarding) {
                        prepareMainFlow()
                    } else {
                        startAfterDelay()
                    }
                }
                
                binding.videoView.setOnErrorListener { _, _, _ ->
                    // Same safety fallback if video breaks
                    binding.splashLoader.isVisible = true
                    val hasCompletedOnboarding = AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE).isNotEmpty() &&
                            AppPreferences.getBoolean(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE)
                    
                    // In this branch a playback error waits 1000 ms before onboarding, while the
                    // completion listener above uses no delay.
                    if (hasCompletedOnboarding) prepareMainFlow() else startAfterDelay(1000)
                    false
                }
            } else {
                binding.videoView.isVisible = false
                // Without a video the same onboarding test runs inverted. For example, a stored
                // device type of "" posts onboarding after 1000 ms, and a stored type with the
                // language flag true goes straight to prepareMainFlow.
                if (AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE)
                        .isEmpty() || !AppPreferences.getBoolean(
                        PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE
                    )
                ) {
                    startAfterDelay(1000)
                } else {
                    prepareMainFlow()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        // After a pause the video is hidden before the activity resumes, so the intro does not
        // show again on return.
        if (wasPaused) binding.videoView.isVisible = false
        super.onResume()

        // AFTER PAUSE CASE
        if (wasPaused && !flowStarted && !privacyPolicyOpened) {
            prepareMainFlow()
        }
    }

    private fun prepareMainFlow() {
        // Set first so that an onResume arriving during the async work below does not start the
        // flow again.
        flowStarted = true

        val connection = PurpleSDK.getConnection()
        // The SDK may hold no active connection yet; in that case the session keeps whatever it
        // already had.
        connection?.let { session.saveConnection(it) }

        // Registers all observers before fetchConfig, whose result arrives through configResult
        // and drives the rest of the launch.
        observeSplashViewModels()
        loginViewModel.fetchConfig()
        hideKeyboard()

        if (AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE).isNotEmpty())
            onDeviceTypeSelected()
    }

    /**
     * Called from the onboarding result and from prepareMainFlow when a device type is already
     * stored.
     */
    fun onDeviceTypeSelected() {
        // No action taken here.
    }

    fun startAfterDelay(delay: Long = 0L) {
        // Always posts to the main looper, so even the default delay of 0 runs launchOnBoarding
        // after the current callback returns.
        Handler(Looper.getMainLooper()).postDelayed({
            launchOnBoarding()
        }, delay)
    }

    private fun launchOnBoarding() {
        val intent = Intent(this, OnBoardingActivity::class.java)
        // The extra tells the onboarding screen it was opened from startup; its result returns
        // through onboardingLauncher.
        intent.putExtra("startup_device_select", true)
        onboardingLauncher.launch(intent)
    }

    private fun observeSplashViewModels() {
        // Receives the result of the cloud login that configResult may start.
        loginViewModel.authResult.observe(this) { data ->
            Logger2.logTagged("LOGGIN", "authUserData $data")
            // Error codes map to messages: 1, 2 and any unknown code only show a toast and leave
            // the splash open; 4 also opens the playlist login and closes the splash.
            if (data is PSError) {
                data.t?.printStackTrace()
                when (data.errorCode) {
                    1 -> showToastFromResource(R.string.something_went_wrong)
                    2 -> showToastFromResource(R.string.invalid_credentials)
                    4 -> {
                        showToastFromResource(R.string.account_expired)
                        startLoginWithPlaylist(false)
                        finishSplash()
                    }

                    else -> showToastFromResource(R.string.something_went_wrong)
                }
            } else {
                // Any value that is not a PSError counts as success, null included;
                // openHomeAfterLogin then acts only if the SDK has a connection.
                openHomeAfterLogin()
            }
        }
        loginViewModel.configResult.observe(this) { data ->
            Logger2.logTagged("LOGGIN", "configData $data")
            try {
                if (data is ConfigModel) {
                    // The config is saved before the base URLs are set, because later steps read
                    // session.appConfig.
                    session.saveConfig(data)
                    // The user API base is the config's login value plus "/api/". For example, a
                    // login value of X gives X/api/.
                    PurpleSDK.purpleUserBaseUrl = data.login + "/api/"
                    PurpleSDK.userMediaDataBaseUrl = data.cloud
                    PurpleSDK.setRecordingBaseUrl(data.cloud_rec)
                    // The callback decides the next step. Stored email and password, both
                    // non-empty, with isLegacyFlagOff() true start a cloud login; every other case
                    // goes to startMainFlow.
                    applyLayoutConfig(data) {
                        val email = AppPreferences.getString(PreferenceKey.LoginUserEmail)
                        val password = AppPreferences.getString(PreferenceKey.LoginUserPassword)
                        if (email.isNotEmpty() && password.isNotEmpty() && isLegacyFlagOff()) {
                            loginViewModel.cloudLogin(email, password)
                        } else {
                            startMainFlow()
                        }
                    }
                } else {
                    // Any value that is not a ConfigModel, null included, stops the flow with a
                    // retry dialog. Retry shows the loader again, and the new result returns to
                    // this same observer.
                    binding.splashLoader.isVisible = false
                    CommonDialog.Builder()
                        .withTitle(resources.getString(R.string.config_error_title))
                        .withMessage(resources.getString(R.string.config_error_message))
                        .withPrimaryButton(resources.getString(R.string.retry)) {
                            binding.splashLoader.isVisible = true
                            loginViewModel.fetchConfig()
                        }
                        .create(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Receives the result of loginWithCode, which checkPlaylistsAndRoute starts for
        // connections saved with LOGIN_WITH_CODE.
        loginViewModel.codeLoginResult.observe(this) { data ->
            Logger2.logTagged("LOGGIN", "dnsCodeData $data")
            // Null hides the loader and shows a toast; a PSError only shows a toast; any other
            // value refreshes the login info, opens the dashboard and closes the splash.
            if (data != null) {
                if (data is PSError) {
                    showToastMessage(resources.getString(R.string.something_went_wrong), 0)
                } else {
                    session.updateLoginInfo()
                    startDashboard(true)
                    finishSplash()
                }
            } else {
                dismissLoader()
                showToastMessage(resources.getString(R.string.something_went_wrong), 0)
            }
        }
        loginViewModel.cloudLoginResult.observe(this) { data ->
            if (data != null) {
                // A failed cloud login clears the stored pUser table. Routing waits for the delete
                // callback so the next screen sees the table empty.
                if (data is PSCloudError) {
                    dismissLoader()
                    PurpleSDK.getDb().pUser().deletePUserTable {
                        routeByCodeMode(7)
                    }
                } else {
                    // A successful cloud login goes straight to the login-type check and skips
                    // startMainFlow, so the consent screen is not shown on this path.
                    fetchLoginTypes()
                }
            } else {
                dismissLoader()
                Toast.makeText(
                    this,
                    resources.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Any device-code result, success or error, goes on to playlist routing.
        activationViewModel.deviceCodeResult.observe(this) {
            checkPlaylistsAndRoute()
        }
        // Only an error from the MAC-key login continues to routing here; a success value does
        // nothing in this observer.
        activationViewModel.macKeyResult.observe(this) { data ->
            if (data is PSError) {
                checkPlaylistsAndRoute()
            }
        }
    }

    fun showConsentScreen() {
        // On leanback devices the top bar, logo and policy text are resized through the
        // scaleHeight and scaleWidth helpers before the group is shown.
        if (session.isLeanbackMode()){
            // Apply Leanback/TV specific layout adjustments
            binding.topBar.updateLayoutParams<MarginLayoutParams> {
                this.height = scaleHeight(140)
                this.marginStart = scaleWidth(30)
                this.topMargin = 0
            }
            binding.logoImage.updateLayoutParams<MarginLayoutParams> {
                this.bottomMargin = scaleHeight(90)
            }
            binding.nameText.updateLayoutParams<MarginLayoutParams> {
                this.marginStart = 0
            }

            binding.txtHeaderLayoutTitle.setTextSizeValue(15)
        }

        binding.splashLoader.isVisible = false
        binding.grpIAgree.isVisible = true
        
        // Both links point to the same web_privacy_policy URL and differ only in their label.
        val privacyPolicyLink = "<a href=" + 
            session.appConfig.web_privacy_policy + "><b>" + "Terms of Service" + "</b></a>"
        val privacyPolicyLink1 = "<a href=" +
            session.appConfig.web_privacy_policy + "><b>" + "Privacy Policy" + "</b></a>"
        val agreePrivacyPolicyText = "I agree to the $privacyPolicyLink and $privacyPolicyLink1"
        
        // Legacy mode turns the anchor and bold tags into spans for the TextView.
        val html = HtmlCompat.fromHtml(agreePrivacyPolicyText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.nameText.text = html
        binding.nameText.linksClickable = true
        // The box starts checked, so the agree control is enabled and focused at once.
        binding.selectCheckBox.isChecked = true
        binding.subtitleText.isEnabled = true
        binding.subtitleText.isFocusable = true
        binding.subtitleText.requestFocus()
        // The whole text opens the policy URL in a browser. The flag set here is one of the
        // conditions onResume checks before it starts the main flow.
        binding.nameText.setOnClickListener {
            privacyPolicyOpened = true
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(session.appConfig.web_privacy_policy)
            startActivity(intent)
        }
        setLegalText(binding.txtLegalMsg)
        // Unchecking the box disables the agree control and removes its focus, so the user cannot
        // go on without agreeing.
        binding.selectCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.subtitleText.isEnabled = isChecked
            binding.subtitleText.isFocusable = isChecked
        }
        binding.subtitleText.setOnClickListener {
            PurpleSDK.getCountly().recordEvent("User")
            // Marks consent as given, so on later launches startMainFlow skips this screen.
            AppPreferences.put(PreferenceKey.KEY_USER_FIRST_TIME, false)

            binding.splashLoader.isVisible = true
            binding.grpIAgree.isVisible = false

            // The consent activity opens only when its preference is still false and
            // isLegacyFlagOff() is true. Its result, whatever it is, continues to fetchLoginTypes
            // through massiveSdkLauncher.
            if (!AppPreferences.getBoolean(
                    PreferenceKey.KEY_HONEY_GAIN_CONSENT_GIVEN,
                    false
                ) && isLegacyFlagOff()
            ) {
                // Open Activity and Wait for Result
                val intent = Intent(this@SplashActivity, MassiveSDKActivity::class.java)
                massiveSdkLauncher.launch(intent)
            } else {
                fetchLoginTypes()
            }
        }
        binding.overlayFrame.setOnClickListener {
            // performClick toggles the checkbox, which also fires the change listener above, so
            // the overlay acts like the box itself.
            binding.selectCheckBox.performClick()
        }
        binding.logoImage.setOnClickListener {
            // Tapping the logo closes the whole task.
            finishSplash()
        }

    }

    private fun fetchLoginTypes() {
        // First, get the login types
        PurpleSDK.getDb().connection().getLoginTypes { loginTypes ->
            if (loginTypes?.contains(PSLoginType.ACTIVATE_DEVICE) == true) {
                Logger2.logTagged(
                    TAG,
                    "KEY_ACTIVATION_CODE=*** "
                )
                // The stored code and the device name go to the activation view model; its answer
                // comes back through deviceCodeResult.
                activationViewModel.verifyDeviceCode(
                    AppPreferences.getString(PreferenceKey.KEY_ACTIVATION_CODE),
                    resources.getString(R.string.device_name)
                )
            } else if (loginTypes?.contains(PSLoginType.MAC_KEY) == true) {
                // Its answer comes back through macKeyResult, which continues only on error.
                activationViewModel.loginWithMacKey(
                    AppPreferences.getString(PreferenceKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY),
                    resources.getString(R.string.device_name)
                )
            } else {
                checkPlaylistsAndRoute()
            }
        }
    }

    fun checkPlaylistsAndRoute() {
        // The launch-playlist preference skips all checks below and opens the playlist screen at
        // once.
        if (AppPreferences.getBoolean(PreferenceKey.KEY_IS_LAUNCH_PLAYLIST, false)) {
            startUserPlaylist(false)
            finishSplash()
            return
        }

        // The connection is read once here, before the async database callbacks, so later branches
        // test this snapshot.
        val connection = PurpleSDK.getConnection()
        var playlistsData: Any? = null
        // Stored pUser rows decide the main split: rows present lead to a playlist fetch, and no
        // rows fall back to the saved connections below.
        PurpleSDK.getDb().pUser().getAllPUser { data ->
            if (data.isNullOrEmpty().not()) {
                playlistsData = data.firstOrNull()
                // Reached only when the first row is null; this sends the user to the code-mode
                // login.
                if (playlistsData == null) {
                    binding.splashLoader.isVisible = false
                    routeByCodeMode(3)
                } else {
                    PurpleSDK.getAllLocalAndCloudPlayList()
                        .onSuccessResponse { _, list ->
                            if (list is List<*>) {
                                // Keeps only ConnectionInfoModel entries. An empty result sends
                                // the user to the code-mode login.
                                val playlistData = list.filterIsInstance<ConnectionInfoModel>()
                                if (playlistData.isEmpty()) {
                                    routeByCodeMode(4)
                                } else if (connection?.playlistId == null && connection?.userId == null) {
                                    PurpleSDK.getDb().xstreamUserInfo().getXstreamUserInfo { userInfo ->
                                        if (userInfo != null) {
                                            PurpleSDK.getDb().connection()
                                                .getConnectionById(userInfo.connectionId ?: 0L) { savedConnection ->
                                                    if (savedConnection?.loginType == PSLoginType.LOGIN_WITH_CODE) {
                                                        session.saveConnection(savedConnection)
                                                        Logger2.logTagged("REBRAND", "Login Flow 1")
                                                        // The code falls back from loginCode to resellerCode
                                                        // to an empty string. The result arrives through
                                                        // codeLoginResult.
                                                        loginViewModel.loginWithCode(
                                                            false,
                                                            loginCode = savedConnection.loginCode
                                                                ?: savedConnection.resellerCode ?: "",
                                                        )
                                                    } else {
                                                        // M3U logins open the live channel screen and close
                                                        // the task; other login types open the user playlist
                                                        // screen.
                                                        if (session.getLoginInfo().loginType == PSLoginType.M3U) {
                                                            startShowChannelDetail(PSStreamType.LIVE)
                                                            finishAffinity()
                                                        } else {
                                                            startUserPlaylist(false)
                                                        }
                                                    }
                                                }
                                        } else if (playlistData.isEmpty()) {
                                            playlistsData = null
                                            binding.splashLoader.isVisible = false
                                            routeByCodeMode(5)
                                        } else {
                                            if (session.getLoginInfo().loginType == PSLoginType.M3U) {
                                                startShowChannelDetail(PSStreamType.LIVE)
                                                finishAffinity()
                                            } else {
                                                startUserPlaylist(false)
                                            }
                                        }
                                    }
                                } else if (connection != null) {
                                    // With an active profile, the SDK opens it with that profile's
                                    // id and pin. Success opens the dashboard, or live channels
                                    // for M3U; an error opens the user playlist instead.
                                    val profileData = PurpleSDK.getActivateProfile()
                                    if (profileData != null)
                                        PurpleSDK.accessProfileMMUser()
                                            .setRequiredParams(
                                                profileId = profileData.profileId,
                                                pin = profileData.pin
                                            )
                                            .onSuccessResponse { _, _ ->
                                                if (session.getLoginInfo().loginType == PSLoginType.M3U) {
                                                    startShowChannelDetail(PSStreamType.LIVE)
                                                    finishAffinity()
                                                } else {
                                                    startDashboard(true)
                                                    finishSplash()
                                                }
                                            }
                                            .onErrorResponse {
                                                if (session.getLoginInfo().loginType == PSLoginType.M3U) {
                                                    startShowChannelDetail(PSStreamType.LIVE)
                                                    finishAffinity()
                                                } else {
                                                    startUserPlaylist(false)
                                                }
                                            }
                                            .execute()
                                    else {
                                        if (session.getLoginInfo().loginType == PSLoginType.M3U) {
                                            startShowChannelDetail(PSStreamType.LIVE)
                                            finishAffinity()
                                        } else {
                                            startUserPlaylist(false)
                                        }
                                    }
                                } else {
                                    if (session.getLoginInfo().loginType == PSLoginType.M3U) {
                                        startShowChannelDetail(PSStreamType.LIVE)
                                        finishAffinity()
                                    } else {
                                        startUserPlaylist(false)
                                    }
                                }
                            }
                        }
                        .onErrorResponse {
                            // A failed playlist fetch sends the user to the code-mode login.
                            routeByCodeMode(6)
                        }
                        .execute()
                }
            } else {
                // With no pUser rows, saved connections decide the route; none at all leads to the
                // code-mode login.
                PurpleSDK.getDb().connection().getAllConnections { connections ->
                    if (connections.isNullOrEmpty().not()) {
                        PurpleSDK.getDb().xstreamUserInfo().getXstreamUserInfo { userInfo ->
                            if (userInfo != null) {

                                PurpleSDK.getDb().connection()
                                    .getConnectionById(userInfo.connectionId ?: 0L) { savedConnection ->
                                        if (savedConnection == null) {
                                            // The user info points to no stored connection, so the
                                            // user lands on the playlist screen.
                                            startUserPlaylist(false)
                                        } else if (savedConnection.loginType == PSLoginType.LOGIN_WITH_CODE) {
                                            session.saveConnection(savedConnection)
                                            Logger2.logTagged("REBRAND", "Login Flow 2")
                                            loginViewModel.loginWithCode(
                                                false,
                                                loginCode = savedConnection.loginCode
                                                    ?: savedConnection.resellerCode ?: "",
                                            )
                                        } else {
                                            // M3U opens live channels. Otherwise theme selection
                                            // appears when it is enabled and no layout is stored
                                            // yet, and the dashboard opens when it is not; the
                                            // splash closes either way.
                                            if (session.getLoginInfo().loginType == PSLoginType.M3U) {
                                                startShowChannelDetail(PSStreamType.LIVE)
                                                finishAffinity()
                                            } else {
                                                if (isThemeSelectionEnabled() && AppPreferences.getString(
                                                        PreferenceKey.KEY_USER_SELECTED_LAYOUT,
                                                        ""
                                                    ) == ""
                                                ) {
                                                    startDashboardThemeSelection()
                                                } else
                                                    startDashboard(true)
                                                finishSplash()
                                            }
                                        }
                                    }
                            } else {
                                if (connections.isNullOrEmpty()) {
                                    binding.splashLoader.isVisible = false
                                    routeByCodeMode(2)
                                } else {
                                    // Without xstream user info, M3U logins open live channels and
                                    // others open the user playlist.
                                    if (session.getLoginInfo().loginType == PSLoginType.M3U) {
                                        startShowChannelDetail(PSStreamType.LIVE)
                                        finishAffinity()
                                    } else {
                                        startUserPlaylist(false)
                                    }
                                }
                            }
                        }

                    } else {
                        binding.splashLoader.isVisible = false
                        routeByCodeMode(1)
                    }
                }
            }
        }
    }

    /**
     * Chooses a login screen. When isLegacyFlagOff() is true, television devices get the QR
     * add-device screen and others get startPurpleLogin, and the code-mode configuration is not
     * consulted.
     */
    fun routeByCodeMode(callingFrom: Int) {
        if (isLegacyFlagOff() && TelevisionDetector.isTelevision(this)) {
            startAddDeviceQRCode(true)
            finishSplash()
            return
        }
        if (isLegacyFlagOff() && !TelevisionDetector.isTelevision(this)) {
            startPurpleLogin(true, 6)
            finishSplash()
            return
        }
        // The SDK's code-mode flags are tested in a fixed order: universal, then macKey,
        // activateDevice and loginCode, with loginMode 3 as the fallback. For example, macKey and
        // loginCode both true give loginMode 5.
        val configurations = PurpleSDK.getCodeModeConfigurations()
        when {
            configurations.universal -> {
                startNewTvLoginOption(true)
            }

            configurations.macKey -> {
                startLoginOptionFromSplash(5)
            }

            configurations.activateDevice -> {
                startLoginOptionFromSplash(8)
            }

            configurations.loginCode -> {
                startLoginOptionFromSplash(9)
            }

            else -> {
                startLoginOptionFromSplash(3)
            }
        }
        // Closes the splash after any of the when branches has started its screen.
        finishSplash()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // For request code 3, a returned URI is stored as a string; a null intent or a null
            // URI leaves the preference unchanged.
            3 -> {
                if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        AppPreferences.put(
                            PreferenceKey.KEY_EXTERNAL_STORAGE_URL,
                            uri.toString()
                        )
                    }
                }
            }
        }
    }

    fun finishSplash() {
        // finishAffinity closes this activity and those below it with the same affinity. A screen
        // started just before this call sits above the splash, so it stays open.
        finishAffinity()
    }

    /**
     * Continues once the config has been applied: either applies the configured
     * default players and fetches the login types, or shows the consent screen first.
     */
    fun startMainFlow() {
        // The VPN message is hidden on both branches before the flow goes on.
        binding.txtVpnConnectMsg.isVisible = false
        if (!isLegacyFlagOff()) {
            // Reloads the splash images, now that configResult has saved the fresh config.
            loadSplashImages()
            // Check if the player selection is already set by the user
            if (!AppPreferences.getBoolean(PreferenceKey.KEY_USER_SELECTED_PLAYER_LIVETV, false)) {
                when (session.appConfig.player_live_tv) {
                    AppConstants.getPlayerNameExo() -> {
                        AppPreferences.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV,
                            AppConstants.getExoPlayerLabel()
                        )
                    }

                    AppConstants.getVlcPlayerName() -> {
                        AppPreferences.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV,
                            AppConstants.getBuiltInPlayerName()
                        )
                    }

                    AppConstants.getIjkPlayerName() -> {
                        AppPreferences.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV,
                            AppConstants.getBuiltInPurplePlayerName()
                        )
                    }
                }
            }

            if (!AppPreferences.getBoolean(PreferenceKey.KEY_USER_SELECTED_PLAYER_MOVIES, false)) {
                when (session.appConfig.player_vod) {
                    AppConstants.getPlayerNameExo() -> {
                        AppPreferences.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE,
                            AppConstants.getExoPlayerLabel()
                        )
                    }

                    AppConstants.getVlcPlayerName() -> {
                        AppPreferences.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE,
                            AppConstants.getBuiltInPlayerName()
                        )
                    }

                    AppConstants.getIjkPlayerName() -> {
                        AppPreferences.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE,
                            AppConstants.getBuiltInPurplePlayerName()
                        )
                    }
                }
            }

            if (!AppPreferences.getBoolean(PreferenceKey.KEY_USER_SELECTED_PLAYER_SERIES, false)) {
                when (session.appConfig.player_series) {
                    AppConstants.getPlayerNameExo() -> {
                        AppPreferences.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES,
                            AppConstants.getExoPlayerLabel()
                        )
                    }

                    AppConstants.getVlcPlayerName() -> {
                        AppPreferences.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES,
                            AppConstants.getBuiltInPlayerName()
                        )
                    }

                    AppConstants.getIjkPlayerName() -> {
                        AppPreferences.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES,
                            AppConstants.getBuiltInPurplePlayerName()
                        )
                    }
                }
            }

            if (!AppPreferences.getBoolean(
                    PreferenceKey.KEY_USER_SELECTED_PLAYER_CATCHUP,
                    false
                )
            ) {
                when (session.appConfig.player_catch_up) {
                    AppConstants.getPlayerNameExo() -> {
                        AppPreferences.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
                            AppConstants.getExoPlayerLabel()
                        )
                    }

                    AppConstants.getVlcPlayerName() -> {
                        AppPreferences.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
                            AppConstants.getBuiltInPlayerName()
                        )
                    }

                    AppConstants.getIjkPlayerName() -> {
                        AppPreferences.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
                            AppConstants.getBuiltInPurplePlayerName()
                        )
                    }
                }
            }
            // Continues to fetchLoginTypes once all four defaults are applied; this branch never
            // shows the consent screen.
            fetchLoginTypes()
        } else {
            // The first-time flag defaults to true, so a fresh install sees the consent screen,
            // whose agree control continues the flow.
            if (AppPreferences.getBoolean(PreferenceKey.KEY_USER_FIRST_TIME, true)) {
                showConsentScreen()
            } else {
                // A returning user who has not yet given the consent preference goes through the
                // consent activity first; otherwise the login-type check runs at once.
                if (!AppPreferences.getBoolean(
                        PreferenceKey.KEY_HONEY_GAIN_CONSENT_GIVEN,
                        false
                    )
                ) {
                    // Open Activity and Wait for Result
                    val intent = Intent(this@SplashActivity, MassiveSDKActivity::class.java)
                    massiveSdkLauncher.launch(intent)
                } else {
                    fetchLoginTypes()
                }
            }
        }
    }

    fun openHomeAfterLogin() {
        // Runs only when the SDK has an active connection; without one nothing happens here and
        // the loader stays visible.
        try {
            val connection = PurpleSDK.getConnection()
            if (connection != null) {
                session.saveConnection(connection)
                binding.splashLoader.isVisible = false
                // M3U logins open live channels. Other logins open theme selection when it is
                // enabled and no layout is stored, and the dashboard otherwise.
                if (session.isM3uLogin()) {
                    startShowChannelDetail(PSStreamType.LIVE)
                } else if (isThemeSelectionEnabled() && AppPreferences.getString(
                        PreferenceKey.KEY_USER_SELECTED_LAYOUT,
                        ""
                    ) == ""
                ) {
                    startDashboardThemeSelection()
                } else {
                    startDashboard(true)
                }
                finishSplash()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applyLayoutConfig(config: ConfigModel, onApplied: () -> Unit) {
        // Without theme selection the config's default layout is used, with a null or empty value
        // becoming L1. Any value other than L1, L2 or L4 is also forced to L1, so a config value
        // of L3 ends up as L1.
        if (!isThemeSelectionEnabled()) {
            session.selectedLayout =
                if (config.theme_default_layout.isEmptyOrNull()) "L1" else config.theme_default_layout
            if (session.selectedLayout != "L1" && session.selectedLayout != "L2" && session.selectedLayout != "L4") {
                session.selectedLayout = "L1"
            }
            onApplied()
            return
        }
        if (isThemeSelectionEnabled()) {
            // With theme selection the user's stored layout is used. An empty value is kept,
            // because the empty layout later sends the user to the theme selection screen.
            val userLayout = AppPreferences.getString(PreferenceKey.KEY_USER_SELECTED_LAYOUT, "")
            session.selectedLayout = userLayout
            if (session.selectedLayout != "L1" && session.selectedLayout != "L2" &&
                session.selectedLayout != "L4" && session.selectedLayout != ""
            ) {
                session.selectedLayout = "L1"
            }
            // onApplied runs once, synchronously, in whichever branch applies, so the config
            // observer continues in the same call.
            onApplied()
        }
    }

    fun loadSplashImages() {
        // Runs only when isLegacyFlagOff() is false and the config's app_img flag is set; each
        // image loads only if its URL is not blank.
        if (!isLegacyFlagOff() && session.appConfig.app_img) {
            if (session.appConfig.app_logo.isBlankOrNull().not())
                // The logo and the splash image fade in over 500 ms, and DiskCacheStrategy.ALL
                // keeps both the source and the decoded images on disk.
                Glide.with(this)
                    .load(session.appConfig.app_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(binding.closeImage)
            if (session.appConfig.splash_image.isBlankOrNull().not())
                Glide.with(this)
                    .load(session.appConfig.splash_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(binding.iconImage)
            // The back image is only preloaded into Glide's cache and is not bound to any view
            // here.
            if (session.appConfig.back_image.isBlankOrNull().not())
                Glide.with(this)
                    .load(session.appConfig.back_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
        }
    }


    private fun startLoginOptionFromSplash(loginMode: Int) {
        // Opens the login screen with the chosen mode and the caller tag "splash", then closes the
        // task so the splash is not left behind.
        startLogin(false, false, loginMode, "splash")
        finishSplash()
    }


}

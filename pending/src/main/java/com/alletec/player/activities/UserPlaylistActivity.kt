/*
 * Shows the saved playlists in a two-column grid where each entry can be opened, edited, deleted
 * or sent to the cloud, followed by a placeholder entry that starts the add-playlist login.
 * onCreate builds the adapter, subscribes to the view models' results, shows the loader and calls
 * loadLoginTypes, which verifies a device code, logs in with a MAC key or just requests the list
 * size. User actions are passed to PlaylistViewModel or LoginViewModel, and the observers in
 * observeViewModels4 react to the results by hiding the loader, showing error toasts, refreshing
 * the grid or moving to the next screen. The edit, delete and send-to-cloud buttons switch the
 * adapter's modes, and the back key clears an active mode before it offers to exit.
 */
package com.alletec.player.activities

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.example.alletec.R
import com.example.alletec.databinding.GridPanelBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.PUserModel
import com.dorvobex.purplesdk.sdknums.AddPlaylistType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.UserPlaylistAdapter
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isAlwaysOn
import com.alletec.player.enums.isThemeSelectionEnabled
import com.alletec.player.extensions.setDebouncedClickListener
import com.alletec.player.extensions.setupVerticalGrid
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.extensions.showToastFromResource
import com.alletec.player.extensions.startAddProfile
import com.alletec.player.extensions.startDashboard
import com.alletec.player.extensions.startDashboardThemeSelection
import com.alletec.player.extensions.startFetchData
import com.alletec.player.extensions.startShowChannelDetail
import com.alletec.player.extensions.startLogin
import com.alletec.player.extensions.startLoginWithPlaylist
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils.MyApplication
import com.alletec.player.viewmodels.LoginViewModel
import com.alletec.player.viewmodels.MediaMLoginViewModel
import com.alletec.player.viewmodels.PlaylistViewModel
import com.alletec.player.views.SpacingItemDecoration
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.dialogs.ActionImageDialog
import com.alletec.player.dialogs.ActionWideDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class UserPlaylistActivity : BaseActivity() {
    private val playlistViewModel: PlaylistViewModel by viewModel()
    val userViewModel: MediaMLoginViewModel by viewModel()
    /**
     * Despite its name, this LoginViewModel handles the send-to-cloud action through
     * deleteConnection, and its uploadData result refreshes the list size and records the upload
     * day.
     */
    val settingsViewModel: LoginViewModel by viewModel()

    private lateinit var binding: GridPanelBinding
    private var adapter: UserPlaylistAdapter? = null
    private var selectedUser: PUserModel? = null
    /**
     * Remembered on long click so the cloudDeleteResult observer knows which entry to remove once
     * the delete succeeds.
     */
    private var selectedPosition: Int = 0
    private var selectedConnection: ConnectionInfoModel? = null

    /**
     * Each of the three action buttons tints the icon paired with it while focused, and clicking
     * one turns on exactly one adapter mode.
     */
    private fun setupClickListeners() {
        binding.linearEdit.setOnFocusChangeListener { _, hasFocus ->
            val color = if (hasFocus) R.color.icon_focused else R.color.icon_unfocused
            binding.playIcon.setColorFilter(
                ContextCompat.getColor(
                    this,
                    color
                )
            )
        }

        binding.linearDelete.setOnFocusChangeListener { _, hasFocus ->
            val color = if (hasFocus) R.color.icon_focused else R.color.icon_unfocused
            binding.favoriteIcon.setColorFilter(
                ContextCompat.getColor(
                    this,
                    color
                )
            )
        }

        binding.linearSendToCloud.setOnFocusChangeListener { _, hasFocus ->
            val color = if (hasFocus) R.color.icon_focused else R.color.icon_unfocused
            binding.lockIcon.setColorFilter(
                ContextCompat.getColor(
                    this,
                    color
                )
            )
        }

        binding.linearEdit.setDebouncedClickListener {
            adapter?.setModes(true, false, false)
        }

        binding.linearDelete.setDebouncedClickListener {
            adapter?.setModes(false, true, false)
        }

        // Send-to-cloud mode is entered only when the adapter holds a local playlist; otherwise
        // all modes are cleared and a toast explains why.
        binding.linearSendToCloud.setDebouncedClickListener {
            adapter?.let {
                if (it.hasLocalPlaylist()) {
                    it.setModes(false, false, true)
                } else {
                    it.setModes(false, false, false)
                    showToastMessage(getString(R.string.no_local_playlist))
                }
            }
        }
    }

    /**
     * Wires four adapter callbacks: plain click switches playlist, item click opens the login form
     * to edit it, long click offers deletion, and edit either switches a cloud playlist or offers
     * to upload a local one.
     */
    private fun setupAdapter() {
        adapter = UserPlaylistAdapter(
            onPlaylistClicked = { playlistConnection ->
                // uid -1 marks the "add playlist" entry
                if (playlistConnection.uid == -1L) {
                    dismissMenuIfShowing()
                    // When isAlwaysOn is set, the add entry opens the login-with-playlist form
                    // with type 3, the same type item clicks use for DNS and code logins;
                    // otherwise the plain login screen opens.
                    if (isAlwaysOn) {
                        startLoginWithPlaylist(false, false, 3, "")
                    } else {
                        startLogin()
                    }
                } else {
                    // Only status 1 counts as active; any other status shows a toast and leaves
                    // the current playlist unchanged.
                    if (playlistConnection.playlistStatus == 1) {
                        showLoader()
                        // The two config requests differ only in the app code: code-based logins
                        // (LOGIN_WITH_CODE, DNS_LOGIN, ACTIVATE_DEVICE) send the connection's own
                        // loginCode, or an empty string when it is null, and every other type
                        // sends the constant app code.
                        if (playlistConnection.loginType != PSLoginType.LOGIN_WITH_CODE &&
                            playlistConnection.loginType != PSLoginType.DNS_LOGIN &&
                            playlistConnection.loginType != PSLoginType.ACTIVATE_DEVICE
                        ) {
                            PurpleSDK.getConfigFromAPI("https://endpoint.example/app_config/rb/v1.json")
                                .setAppCode("YOUR_APP_CODE")
                                .setFirebaseAppName(MyApplication.safeContext.getString(R.string.firebase_app_name))
                                .setApplicationId(MyApplication.safeContext.packageName)
                                .setIsDebug(false)
                                .onResponse {
                                    // Response and error handlers both clear the stored loader
                                    // state and switch, so a failed config fetch does not stop the
                                    // switch; its outcome arrives through switchResult.
                                    session.clearLoader()
                                    playlistViewModel.switchPlaylist(playlistConnection.uid)
                                }
                                .onError {
                                    session.clearLoader()
                                    playlistViewModel.switchPlaylist(playlistConnection.uid)
                                }
                                .execute()
                        } else {
                            PurpleSDK.getConfigFromAPI("https://endpoint.example/app_config/rb/v1.json")
                                .setAppCode(playlistConnection.loginCode ?: "")
                                .setFirebaseAppName(MyApplication.safeContext.getString(R.string.firebase_app_name))
                                .setApplicationId(MyApplication.safeContext.packageName)
                                .setIsDebug(false)
                                .onResponse {
                                    session.clearLoader()
                                    playlistViewModel.switchPlaylist(playlistConnection.uid)
                                }
                                .onError {
                                    session.clearLoader()
                                    playlistViewModel.switchPlaylist(playlistConnection.uid)
                                }
                                .execute()
                        }
                    } else {
                        showToastMessage(getString(R.string.playlist_not_active))
                    }
                }
            },
            onItemClicked = { position, playlistConnection ->
                if (playlistConnection.uid == -1L) {
                    dismissMenuIfShowing()
                    if (isAlwaysOn) {
                        startLoginWithPlaylist(false, false, 3, "")
                    } else {
                        startLogin()
                    }
                } else {
                    // The integer passed to startLoginWithPlaylist selects the form: 0 for
                    // XSTREAM, 1 for M3U, 3 for DNS and code logins, 10 for ONESTREAM.
                    when (playlistConnection.loginType) {
                        PSLoginType.XSTREAM -> {
                            startLoginWithPlaylist(true, false, 0, "", playlistConnection)
                        }

                        PSLoginType.M3U -> {
                            startLoginWithPlaylist(true, false, 1, "", playlistConnection)
                        }

                        PSLoginType.DNS_LOGIN, PSLoginType.LOGIN_WITH_CODE -> {
                            startLoginWithPlaylist(true, false, 3, "", playlistConnection)
                        }

                        PSLoginType.ONESTREAM -> {
                            startLoginWithPlaylist(true, false, 10, "", playlistConnection)
                        }

                        else -> {
                            // Other login types fall back to the stored userPlaylistType, mapped
                            // to the same form numbers; if it matches none of the four, the click
                            // does nothing.
                            val userPlaylistType = playlistConnection.userPlaylistType
                            if (userPlaylistType == AddPlaylistType.M3U.type) {
                                startLoginWithPlaylist(true, false, 1, "", playlistConnection)
                            } else if (userPlaylistType == AddPlaylistType.XSTREAM.type) {
                                startLoginWithPlaylist(true, false, 0, "", playlistConnection)
                            } else if (userPlaylistType == AddPlaylistType.ONE_STREAM.type) {
                                startLoginWithPlaylist(true, false, 10, "", playlistConnection)
                            } else if (userPlaylistType == AddPlaylistType.DNS_LOGIN.type) {
                                startLoginWithPlaylist(true, false, 3, "", playlistConnection)
                            }
                        }
                    }
                }
            },
            onItemLongClicked = { position, connection ->
                if (connection.uid == -1L) {
                    dismissMenuIfShowing()
                    if (isAlwaysOn) {
                        startLoginWithPlaylist(false, false, 3, "")
                    } else {
                        startLogin()
                    }
                    return@UserPlaylistAdapter
                }
                selectedPosition = position
                selectedConnection = connection

                ActionWideDialog.Builder()
                    .setIconRes(R.drawable.ic_delete_playlist)
                    .withTitle(getString(R.string.delete_playlist_title))
                    .withMessage(getString(R.string.delete_playlist_message))
                    .withPositiveListener {
                        showLoader()
                        // The loader stays up until cloudDeleteResult reports back and either
                        // removes the entry or shows an error.
                        playlistViewModel.deletePlaylist(
                            connection.playlistId,
                            connection.uid,
                            false
                        )
                    }
                    .build(this)
            },
            onItemEdit = { position, value ->
                if (value.uid == -1L) {
                    dismissMenuIfShowing()
                    startLogin()
                    return@UserPlaylistAdapter
                }

                if (!value.isLocal) {
                    dismissMenuIfShowing()
                    showLoader()
                    playlistViewModel.switchPlaylist(value.uid)
                    return@UserPlaylistAdapter
                }

                PurpleSDK.getDb().pUser().getAllPUser { list ->
                    if (list != null) {
                        if (list.isEmpty()) {
                            showToastMessage(getString(R.string.no_user_found))
                        } else {
                            // The cloud-list callback posts to the UI thread before showing the
                            // dialog or toast; a null list fails the size check and shows the
                            // limit message, e.g. four cloud playlists open the dialog and five
                            // show the toast.
                            PurpleSDK.getDb().connection()
                                .getCloudConnectionList { listConnections ->
                                    runOnUiThread {
                                        // At most five playlists may be kept in the cloud
                                        if (listConnections?.size?.let { it < 5 } == true) {
                                            showSyncConfirmDialog(value)
                                        } else {
                                            showToastMessage(getString(R.string.cloud_playlist_limit_reached))
                                        }
                                    }
                                }
                        }
                    } else {
                        showToastMessage(getString(R.string.no_user_found))
                    }
                }
            }
        )

        // Two columns, with focus requested at once so a remote's direction keys can move through
        // the grid straight away.
        binding.vgvPlaylist.setupVerticalGrid(2)
        binding.vgvPlaylist.requestFocus()
        val horizontalSpacing = resources.getDimension(R.dimen.playlist_item_spacing).toInt()

        binding.vgvPlaylist.adapter = adapter
        binding.vgvPlaylist.addItemDecoration(SpacingItemDecoration(horizontalSpacing))
    }

    /**
     * Every result observer hides the loader first, so a loader shown by an action stays up until
     * its result arrives.
     */
    private fun observeViewModels4() {
        playlistViewModel.localAndCloudPlaylists.observe(this) {
            it?.let {
                // Cloud error code 8 gets its own message; all other cloud errors share the
                // generic failure toast.
                if (it is PSCloudError) {
                    dismissLoader()
                    if (it.errorCode == 8) {
                        showToastMessage(resources.getString(R.string.cloud_error_code_8), 0)
                    } else {
                        showToastMessage(resources.getString(R.string.request_failed), 0)
                    }
                } else {
                    dismissLoader()
                    // Non-error values that are not lists only hide the loader and leave the grid
                    // as it was.
                    if (it is List<*>) {
                        val result = it.filterIsInstance<ConnectionInfoModel>()
                        // Items that are not ConnectionInfoModel are dropped, and appending the
                        // placeholder after the rest keeps it last, e.g. three saved playlists
                        // fill four grid cells.
                        val playlists = result.toMutableList()
                        // Placeholder entry for adding a new playlist
                        playlists.add(
                            ConnectionInfoModel(
                                uid = -1L
                            )
                        )
                        adapter?.setPlaylists(playlists)
                        binding.vgvPlaylist.visibility = View.VISIBLE
                    }
                }
            }
        }

        playlistViewModel.cloudDeleteResult.observe(this) { result ->
            result?.let {
                if (it is PSCloudError) {
                    dismissLoader()
                    if (it.errorCode == 8) {
                        showToastMessage(resources.getString(R.string.cloud_error_code_8), 0)
                    } else {
                        showToastMessage(resources.getString(R.string.request_failed), 0)
                    }
                } else {
                    dismissLoader()
                    // Relies on selectedPosition and selectedConnection set by the long-click
                    // callback, then turns off every mode so the grid returns to normal browsing.
                    adapter?.removePlaylist(selectedPosition, selectedConnection!!)
                    adapter?.setModes(false, false, false)
                }
            }
        }

        playlistViewModel.switchResult.observe(this) { result ->
            result?.let {
                // Switch error codes 2 and 4 have their own messages; any other error, and a null
                // result, show the generic message.
                if (it is PSError) {
                    dismissLoader()
                    when (it.errorCode) {
                        2 -> {
                            showToastFromResource(R.string.error_code_2)
                        }

                        4 -> {
                            showToastFromResource(R.string.switch_error_code_4)
                        }

                        else -> {
                            showToastMessage(resources.getString(R.string.something_went_wrong))
                        }
                    }
                } else {
                    dismissLoader()
                    session.clearLoader()
                    // On success the SDK's current connection is saved into the session before
                    // deciding the next screen.
                    session.saveConnection(PurpleSDK.getConnection()!!)

                    // With no userId in the config the connections are reloaded, whether or not a
                    // playlistId is set; with a userId the add-profile screen opens.
                    if (session.config.playlistId == null && session.config.userId == null) {
                        playlistViewModel.loadConnections()
                    } else if (session.config.playlistId != null && session.config.userId == null) {
                        playlistViewModel.loadConnections()
                    } else {
                        startAddProfile(session)
                    }
                }
            } ?: run {
                // A null switch result hides the loader and shows the generic error.
                dismissLoader()
                showToastMessage(resources.getString(R.string.something_went_wrong))
            }
        }

        // A positive count means activation succeeded: M3U logins jump straight to live channels
        // and close the whole task stack, while other types reset the session and open the
        // dashboard; zero or less leads to promptFetchData.
        playlistViewModel.isActivationSuccess.observe(this) {
            dismissLoader()
            if (it > 0) {
                if (session.config.loginType == PSLoginType.M3U) {
                    startShowChannelDetail(PSStreamType.LIVE)
                    finishAffinity()
                } else {
                    session.clearSession(true)
                    startDashboard(true)
                }
            } else {
                promptFetchData()
            }
        }


        settingsViewModel.uploadData.observe(this) {
            it?.let {
                if (it is PSError) {
                    dismissLoader()
                    // Upload error codes 1, 2, 3 and 6 map to specific messages and every other
                    // code to the generic upload failure.
                    when (it.errorCode) {
                        1 -> {
                            showToastFromResource(R.string.request_failed)
                        }

                        2 -> {
                            showToastFromResource(R.string.error_code_2)
                        }

                        3 -> {
                            showToastFromResource(R.string.upload_error_code_3)
                        }

                        6 -> {
                            showToastFromResource(R.string.upload_error_code_6)
                        }

                        else -> {
                            showToastMessage(resources.getString(R.string.upload_failed))
                        }
                    }
                } else {
                    dismissLoader()
                    // On success the list size is requested again and the adapter is built only if
                    // missing, so an existing grid keeps its state.
                    playlistViewModel.getListSize()
                    if (adapter == null) {
                        setupAdapter()
                    }

                    // Stores today's day of the year (1 to 366), and the success toast appears
                    // only when the result is a String.
                    AppPreferences.put(
                        PreferenceKey.CurrentDate,
                        Calendar.getInstance()[Calendar.DAY_OF_YEAR]
                    )

                    if (it is String) {
                        showToastMessage(getString(R.string.upload_success))
                    }
                }
            } ?: run {
                dismissLoader()
                showToastFromResource(R.string.request_failed)
            }
        }

        // Whether the MAC-key login fails or not, the list size is still requested so the grid
        // loads; the device-code observer below does the same.
        playlistViewModel.macKeyResult.observe(this) {
            if (it is PSError) {
                showToastMessage(resources.getString(R.string.something_went_wrong), 0)
            }
            playlistViewModel.getListSize()
        }

        playlistViewModel.deviceCodeResult.observe(this) {
            if (it is PSError) {
                showToastMessage(resources.getString(R.string.something_went_wrong), 0)
            }
            playlistViewModel.getListSize()
        }
    }

    /**
     * Device activation takes precedence over a MAC key when both login types are stored; if
     * neither is stored, or the type list is null, only the list size is requested.
     */
    fun loadLoginTypes() {
        PurpleSDK.getDb().connection().getLoginTypes { it ->
            if (it != null && it.contains(PSLoginType.ACTIVATE_DEVICE)) {
                // Only a masked marker is logged, so the stored activation code itself never
                // reaches the log.
                Logger2.logTagged(
                    TAG,
                    "KEY_ACTIVATION_CODE=*** "
                )
                playlistViewModel.verifyDeviceCode(
                    AppPreferences.getString(PreferenceKey.KEY_ACTIVATION_CODE),
                    resources.getString(R.string.device_login_label)
                )
            } else if (it != null && it.contains(PSLoginType.MAC_KEY)) {
                playlistViewModel.loginWithMacKey(
                    AppPreferences.getString(PreferenceKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY),
                    resources.getString(R.string.device_login_label)
                )
            } else {
                playlistViewModel.getListSize()
            }
        }
    }

    /**
     * Confirming shows the loader and passes the connection to settingsViewModel.deleteConnection;
     * cancelling closes the dialog without any action.
     */
    fun showSyncConfirmDialog(value: ConnectionInfoModel) {
        ActionImageDialog.Builder()
            .setIconRes(R.drawable.ic_send_to_cloud)
            .withTitle(getString(R.string.send_to_cloud_title))
            .withMessage(getString(R.string.send_to_cloud_message))
            .withPositiveText(getString(R.string.send_to_cloud_positive))
            .withNegativeText(getString(R.string.send_to_cloud_negative))
            .withPositiveListener {
                showLoader()
                settingsViewModel.deleteConnection(value)
            }
            .withNegativeListener { }
            .build(this)
    }

    /**
     * Builds the fetch request from the session: M3U playlists pass their domain URL, others are
     * flagged as coming from the main playlist screen; both refresh everything and jump to the
     * dashboard afterwards.
     */
    private fun promptFetchData() {
        fun openPlaylist() {
            val serverPlaylistData = FetchDataModel()
            serverPlaylistData.isJumpToDashboard = true
            serverPlaylistData.isRefreshAll = true

            if (session.config.playlistType == PSPlaylistType.M3U) {
                serverPlaylistData.isM3u = true
                serverPlaylistData.isM3uUrl = session.config.domainUrl
            } else {
                serverPlaylistData.fromMain = true
                serverPlaylistData.isFromPlayList = true
            }
            startFetchData(
                serverPlaylistData,
                bigScreenLoginFlow = true,
                activityLauncher = activityLauncher
            )
        }

        // Always-on mode skips the confirmation and fetches at once.
        if (isAlwaysOn) {
            openPlaylist()
            return
        }
        ActionImageDialog.Builder()
            .setIconRes(R.drawable.ic_fetch_data)
            .withTitle(getString(R.string.fetch_data_title))
            .withMessage(getString(R.string.fetch_data_message))
            .withPositiveText(getString(R.string.fetch_data_positive))
            .withNegativeText(getString(R.string.fetch_data_negative))
            .withPositiveListener {
                openPlaylist()
            }
            .withNegativeListener { }
            .build(this)
    }

    /**
     * The adapter is set up before the observers so results that arrive early have a grid to fill,
     * and the loader is shown before loadLoginTypes because the observers it triggers are what
     * hide it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GridPanelBinding.inflate(layoutInflater)
        addLayoutView(binding.root)
        setupNavigationViews()
        // This first user query only decides whether send-to-cloud is offered and remembers the
        // first user; the second query below logs that same first user into userViewModel.
        PurpleSDK.getDb().pUser().getAllPUser { list ->
            if (list != null && list.isNotEmpty()) {
                selectedUser = list.first()
            }
            binding.linearSendToCloud.visibility =
                if (list != null && list.isNotEmpty()) View.VISIBLE else View.GONE
        }
        setupAdapter()
        observeViewModels4()
        showLoader()
        loadLoginTypes()
        PurpleSDK.getDb().pUser().getAllPUser { list ->
            if (list != null && list.isNotEmpty()) {
                userViewModel.loginMediaMUser(
                    isFromAllList = true,
                    userId = list.first().userId
                )
            }
        }
        setupClickListeners()
    }


    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The result code is ignored: the session is always cleared, and theme selection opens
            // only when it is enabled and no layout has been saved yet, otherwise the dashboard.
            if (isThemeSelectionEnabled &&
                AppPreferences.getString(PreferenceKey.KEY_USER_SELECTED_LAYOUT, "") == ""
            ) {
                session.clearSession(true)
                startDashboardThemeSelection()
            } else {
                session.clearSession(true)
                startDashboard(true)
            }
        }

    /**
     * Back first leaves any active edit, delete or upload mode and only shows the exit dialog when
     * none is active; the key is consumed in both cases.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (adapter?.hasAnyMode() == true) {
                adapter?.setModes(false, false, false)
            } else {
                showExitDialog()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns true only when a mode was active and has just been cleared, letting callers know the
     * press was used to leave a mode.
     */
    fun dismissMenuIfShowing(): Boolean {
        return if (adapter?.hasAnyMode() == true) {
            adapter?.setModes(false, false, false)
            true
        } else {
            false
        }
    }
}

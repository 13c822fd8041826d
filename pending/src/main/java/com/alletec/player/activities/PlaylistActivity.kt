/*
 * Shows the saved playlist connections in a leanback vertical grid and lets the user switch to
 * one, delete or restore one, or go add a new one. onCreate inflates the layout and shows the
 * loader. After the first layout pass it wires clicks and view-model observers and starts a
 * request chosen from the stored login types. Each LiveData result rebuilds the adapter through
 * setAdapter and toggles the header buttons and empty-state text. A switch runs through
 * switchPlaylist, switchResult and handleAuthUserData, and onPlaylistCountChanged leaves the
 * screen. focusedPosition and spanCount, written by setAdapter and its selection listener, let
 * onKeyDown move D-pad focus from the top row to a header button.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.R
import com.example.alletec.databinding.PlayerOverlayBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcountly.AnalyticsFacade
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.PlaylistAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isLoginOptionsOnly
import com.alletec.player.extensions.*
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.PlaylistViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.system.exitProcess

class PlaylistActivity : BaseActivity(), View.OnClickListener {

    /**
     * Replaced on every setAdapter call; the row callbacks read it after a delete or restore to
     * see whether the grid has become empty.
     */
    private var adapter: PlaylistAdapter? = null
    private var isFromSetting = false
    private var isValidateCode = false
    /**
     * The row last clicked in the main list, stored before switchPlaylist so that the error-14
     * dialog in handleAuthUserData can remove that same row.
     */
    var connection: ConnectionInfoModel? = null

    private lateinit var binding: PlayerOverlayBinding
    private val playlistViewModel: PlaylistViewModel by viewModel()
    /**
     * Starts at -1, which is below any spanCount, so D-pad up with the grid focused goes to a
     * header button until the grid reports a selection.
     */
    private var focusedPosition = -1
    /**
     * Column count set by setAdapter: 1 for fewer than 5 connections, otherwise 2. onKeyDown
     * treats positions below it as the first row.
     */
    private var spanCount = 1

    private fun navigateTo(type: Int) {
        startLogin(false, false, type, "splash")
    }

    /**
     * Called only from the one-shot layout callback in onCreate, after setupClickListeners, so
     * each LiveData gets one observer per activity instance.
     */
    private fun setupObservers() {
        playlistViewModel.listSize.observe(this) { onPlaylistCountChanged(this, it) }
        playlistViewModel.switchResult.observe(this) { handleAuthUserData(it) }
        playlistViewModel.deviceCodeResult.observe(this) { handleActivateResult(it) }
        playlistViewModel.macKeyResult.observe(this) { handleMacKeyResult(it) }

        // connections (main)
        playlistViewModel.connections.observe(this) { pl -> onConnectionsLoaded(pl) }

        // recycle bin connections
        playlistViewModel.allConnections2.observe(this) { pl -> showBackToPlaylist(pl) }

        // Unlike onConnectionsLoaded, this path only rebuilds the grid and leaves the header
        // buttons and empty-state text as they are.
        playlistViewModel.dbConnections.observe(this) { pl ->
            dismissLoader()
            setAdapter(pl, false)
            binding.vgvPlaylist.visibility = View.VISIBLE
        }
    }

    /**
     * Requires a non-null size because of the !! unwrap. A positive count opens live streams for
     * an M3U login and the dashboard for any other login type. A zero count starts a full data
     * fetch that jumps to the dashboard afterwards. Every branch finishes this activity.
     */
    private fun onPlaylistCountChanged(activity: PlaylistActivity, size: Int?) {
        activity.hideLoader()
        if (size!! > 0) {
            if (session.getCurrentConnection().loginType == PSLoginType.M3U) openStreamScreen(this, PSStreamType.LIVE)
            else startDashboard(true)
        } else {
            val fetchDataModel = FetchDataModel().apply {
                jumpToDashboard = true
                refreshAll = true
                // M3U playlists pass their domainUrl as the M3U address; every other playlist type
                // is marked as coming from the main and playlist screens instead.
                if (session.getCurrentConnection().playlistType == PSPlaylistType.M3U) {
                    m3u = true
                    m3uUrl = session.getCurrentConnection().domainUrl
                } else {
                    fromMain = true
                    fromPlayList = true
                }
            }
            startFetchData(fetchDataModel, isFromSetting)
        }
        finish()
    }

    /**
     * A null result shows a generic toast, and a PSError is mapped by its errorCode. Any other
     * non-null value counts as success, and the current session connection is then taken from the
     * SDK.
     */
    private fun handleAuthUserData(result: Any?) {
        Logger2.logTagged(TAG, "authUserData >> ${result}")
        if (result != null) {
            if (result is PSError) {
                dismissLoader()
                when (result.errorCode) {
                    2 -> showToastFromResource(R.string.switch_playlist_error_2)
                    4 -> showToastFromResource(R.string.switch_playlist_error_4)
                    // Error 14 opens a dialog whose primary button removes the last clicked
                    // connection from the adapter only; no database call is made here.
                    14 ->
                        CommonDialog.Builder().withTitle(resources.getString(R.string.remove_playlist_title))
                            .withMessage(resources.getString(R.string.remove_playlist_message))
                            .withPrimaryButton(resources.getString(R.string.remove_playlist_button)) { adapter?.removeItem(connection) }
                            .create(this)
                    else -> showToastMessage(resources.getString(R.string.error_generic))
                }
            } else {
                // On success, PurpleSDK.getConnection() must already be set; the list is then reloaded.
                session.setCurrentConnection(PurpleSDK.getConnection()!!)
                playlistViewModel.refreshConnections()
            }
        } else {
            dismissLoader()
            Toast.makeText(this, resources.getString(R.string.error_generic), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Errors only raise a toast. The connections are loaded with argument 2 whether activation
     * succeeded or not.
     */
    private fun handleActivateResult(result: Any?) {
        if (result is PSError)
            showToastMessage(resources.getString(R.string.error_generic), 0)
        playlistViewModel.loadConnections(2)
    }

    /**
     * Same pattern as handleActivateResult, but it reloads with argument 3 after the MAC-key
     * login.
     */
    private fun handleMacKeyResult(result: Any?) {
        if (result is PSError)
            showToastMessage(resources.getString(R.string.error_generic), 0)
        playlistViewModel.loadConnections(3)
    }

    // ----- Dialogs and helpers -----

    private fun exitApp(activity: PlaylistActivity) {
        // The launch-playlist preference is written before finishAffinity and exitProcess end the
        // app's tasks and process.
        AppPreferences.put(PreferenceKey.KEY_IS_LAUNCH_PLAYLIST, true)
        activity.finishAffinity()
        exitProcess(0)
    }

    private fun noOp() {}

    private fun setupClickListeners() {
        binding.btnRestore.setOnClickListener(this)
        binding.btnAddPlaylist.setOnClickListener(this)
        binding.btnBackToPlaylist.setOnClickListener(this)
    }

    /**
     * Runs only for the mobile layout. The grid's top margin and padding use the width scale, and
     * only the bottom margin uses the height scale.
     */
    private fun applyLayoutMargins() {
        setStartMarginDp(binding.imgView, 30)
        setEndMarginDp(binding.guideLinePlaylist, 30)
        binding.vgvPlaylist.also { rv ->
            val lp = rv.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = scaleWidth(10)
            lp.bottomMargin = scaleHeight(25)
            rv.layoutParams = lp
            val p = scaleWidth(5)
            rv.setPadding(p, p, p, p)
        }
    }

    /**
     * The list is copied into a new ArrayList before being handed to the adapter, so the adapter's
     * changes do not alter the caller's list. The first callback restores a row in recycle-bin
     * mode, or else shows the loader and switches playlist. The second deletes a row locally and
     * refreshes the restore button.
     */
    fun setAdapter(connections: List<ConnectionInfoModel>, isFromRecycleBin: Boolean) {
        val localConnections = ArrayList(connections)
        Logger2.logTagged("PLAYLIST_SIZE", "setAdapter: ${localConnections.size} And List $connections")
        adapter = PlaylistAdapter(this, isFromRecycleBin, session.isMobileLayout(), localConnections, { item ->
            if (isFromRecycleBin) {
                // recycle bin se restore click
                PurpleSDK.getDb().connection().restoreConnection(item.uid)
                showToastFromResource(R.string.playlist_restored)
                // The adapter's itemCount is read after the SDK call. When it reaches zero, the
                // empty message appears and focus moves to the back button, the only way out of
                // the bin.
                if (adapter?.itemCount == 0) {
                    binding.txtNoPlaylist.text = resources.getString(R.string.recycle_bin_empty)
                    binding.txtNoPlaylist.visibility = View.VISIBLE
                    binding.btnBackToPlaylist.requestFocus()
                }
            } else {
                // main screen se item click
                showLoader()
                connection = item
                playlistViewModel.switchPlaylist(item.uid)
            }
        }, { item ->
            PurpleSDK.getDb().connection().deleteConnectionLocal(item.uid)
            showToastFromResource(R.string.playlist_deleted)
            if (adapter?.itemCount == 0) {
                binding.txtNoPlaylist.text = resources.getString(R.string.no_playlist_found)
                binding.txtNoPlaylist.visibility = View.VISIBLE
                binding.btnRestore.requestFocus()
            }
            PurpleSDK.getDb().connection().getDeletedConnections { deletedPlaylists -> updateRestoreVisibility(deletedPlaylists) }
        })

        // Example: 4 connections give 1 column; 5 or more give 2 columns, so the first row covers
        // positions 0 and 1.
        spanCount = if (connections.size < 5) 1 else 2

        binding.vgvPlaylist.also { gv ->
            setupVerticalGrid(gv, spanCount)
        }
        binding.vgvPlaylist.visibility = View.VISIBLE
        binding.vgvPlaylist.adapter = adapter
        // set selection listener
        binding.vgvPlaylist.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                // The adapter position is stored so that onKeyDown can compare it with spanCount.
                focusedPosition = position
            }
        })
        binding.vgvPlaylist.requestFocus()
    }

    /**
     * Back always asks for confirmation. Yes ends the whole app through exitApp, and No runs the
     * empty noOp handler.
     */
    override fun onBackPressed() {
        CommonDialog.Builder()
            .withTitle(resources.getString(R.string.exit_title))
            .withMessage(resources.getString(R.string.exit_message))
            .withPrimaryButton(resources.getString(R.string.yes)) { exitApp(this) }
            .withSecondaryButton(resources.getString(R.string.no)) { noOp() }
            .create(this)
    }

    /**
     * Add Playlist sends the user either to the login options or to a login type picked by the
     * first enabled code mode. The order checked is universal, macKey, activateDevice, then
     * loginCode, and 3 is used when none is enabled. Either way this activity finishes.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.btnAddPlaylist, binding.btnAddNew -> {
                if (!isLoginOptionsOnly()) {
                    val codeModeConfigurations = PurpleSDK.getCodeModeConfigurations()
                    when {
                        codeModeConfigurations.universal -> startLoginOption(true, isFromSetting)
                        codeModeConfigurations.macKey -> navigateTo(5)
                        codeModeConfigurations.activateDevice -> navigateTo(8)
                        codeModeConfigurations.loginCode -> navigateTo(9)
                        else -> navigateTo(3)
                    }
                } else startLoginOption(true, isFromSetting)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerOverlayBinding.inflate(layoutInflater)
        setRootView(binding.root)
        AnalyticsFacade.recordView(PurpleSDK.getCountly(), "PLAYLIST")
        setupViews()
        showLoader()
        if (session.isMobileLayout()) applyLayoutMargins()
        // INVISIBLE rather than GONE keeps the grid's space in the layout while the loader shows,
        // and setAdapter makes it visible again.
        binding.vgvPlaylist.visibility = View.INVISIBLE
        AppPreferences.put(PreferenceKey.KEY_IS_LAUNCH_PLAYLIST, true)

        // Each extra overwrites its false default only when it is present in the intent.
        intent?.let { i ->
            if (i.hasExtra("isFromSetting")) isFromSetting = i.getBooleanExtra("isFromSetting", false)
            if (i.hasExtra("isValidateCode")) isValidateCode = i.getBooleanExtra("isValidateCode", false)
        }

        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so observers and clicks are set up once per
                // creation even though global layout fires repeatedly.
                binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setupClickListeners()
                setupObservers()
                // ACTIVATE_DEVICE wins over MAC_KEY when both are stored. A null list or neither
                // type falls back to loadConnections(1).
                PurpleSDK.getDb().connection().getLoginTypes { loginTypes ->
                    if (loginTypes?.contains(PSLoginType.ACTIVATE_DEVICE) == true) {
                        // The activation code is masked in the log; only the lookup from
                        // preferences passes the real value on.
                        Logger2.logTagged(TAG, "KEY_ACTIVATION_CODE=*** ")
                        playlistViewModel.verifyDeviceCode(AppPreferences.getString(PreferenceKey.KEY_ACTIVATION_CODE), resources.getString(R.string.login_source_label))
                    } else if (loginTypes?.contains(PSLoginType.MAC_KEY) == true) {
                        playlistViewModel.loginWithMacKey(AppPreferences.getString(PreferenceKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY), resources.getString(R.string.login_source_label))
                    } else {
                        playlistViewModel.loadConnections(1)
                    }
                }
            }
        })
    }

    /**
     * Example: with spanCount 2, pressing up at position 1 moves focus to Add Playlist if it is
     * visible, else to Back; at position 2 the key falls through to normal handling. Only
     * ACTION_DOWN events are checked.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // D-pad up from the first grid row moves focus to the visible header button
        if (event?.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                if (binding.vgvPlaylist.hasFocus()) {
                    if (focusedPosition < spanCount) {
                        if (binding.btnAddPlaylist.visibility == View.VISIBLE) {
                            return binding.btnAddPlaylist.requestFocus()
                        }
                        if (binding.btnBackToPlaylist.visibility == View.VISIBLE) {
                            return binding.btnBackToPlaylist.requestFocus()
                        }
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Every header control is hidden first. Restore is shown again only by
     * updateRestoreVisibility, once the asynchronous deleted-connections query returns a non-empty
     * list.
     */
    private fun onConnectionsLoaded(pl: List<ConnectionInfoModel>) {
        dismissLoader()
        setAdapter(pl, false)
        binding.btnBackToPlaylist.visibility = View.GONE
        binding.btnAddPlaylist.visibility = View.GONE
        binding.btnRestore.visibility = View.GONE
        binding.txtNoPlaylist.visibility = View.GONE

        if (pl.isEmpty()) {
            binding.txtNoPlaylist.text = resources.getString(R.string.no_playlist_found)
            binding.txtNoPlaylist.visibility = View.VISIBLE
            binding.btnRestore.requestFocus()
        }
        PurpleSDK.getDb().connection().getDeletedConnections { deletedPlaylists -> updateRestoreVisibility(deletedPlaylists) }
    }

    /**
     * A null or empty list leaves the restore button as it is. Focus moves to it only while the
     * empty-state text is showing, so a focused grid row is not taken over.
     */
    private fun updateRestoreVisibility(deletedPlaylists: List<ConnectionInfoModel>?) {
        if (!deletedPlaylists.isNullOrEmpty()) {
            binding.btnRestore.visibility = View.VISIBLE
            if (binding.txtNoPlaylist.visibility == View.VISIBLE) binding.btnRestore.requestFocus()
        }
    }

    /**
     * Recycle-bin mode: only the back button stays among the header controls, and the adapter is
     * built with restore-on-click behaviour.
     */
    private fun showBackToPlaylist(pl: List<ConnectionInfoModel>) {
        binding.btnAddPlaylist.visibility = View.GONE
        binding.btnRestore.visibility = View.GONE
        binding.txtNoPlaylist.visibility = View.GONE
        binding.btnBackToPlaylist.visibility = View.VISIBLE

        setAdapter(pl, true)

        if (pl.isEmpty()) {
            binding.txtNoPlaylist.text = resources.getString(R.string.recycle_bin_empty)
            binding.txtNoPlaylist.visibility = View.VISIBLE
            binding.btnBackToPlaylist.requestFocus()
        }
    }
}

package com.alletec.player.activities

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.AppResources.ColorRes
import com.example.alletec.AppResources.DrawableRes
import com.example.alletec.AppResources.StringResources
import com.example.alletec.databinding.HorizontalGridBinding2
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.ProfileAdapter
import com.alletec.player.dialogs.ActionWideDialog
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.ProfilePinDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isLayoutSelectionEnabled
import com.alletec.player.extensions.setDebouncedClickListener
import com.alletec.player.extensions.setupGrid
import com.alletec.player.extensions.setupGridAlignment
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.extensions.startAddProfile
import com.alletec.player.extensions.startDashboard
import com.alletec.player.extensions.startFetchData
import com.alletec.player.extensions.startLogin
import com.alletec.player.extensions.startPlaylist
import com.alletec.player.extensions.startSettings
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ProfileViewModel
import com.alletec.player.viewmodels.PlaylistViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@UnstableApi
class ChooseProfileActivity : BaseActivity() {

    private lateinit var binding: HorizontalGridBinding2
    private lateinit var adapter: ProfileAdapter
    private var playlist : ConnectionInfoModel? = null
    private var pendingEdit = false
    private var pendingDelete = false
    private var selectedProfile: UserProfileModel?=null
    private val profileViewModel by viewModel<ProfileViewModel>()
    private val sharedViewModel by viewModel<PlaylistViewModel>()
    private var showPlaylistScreen: Boolean? = false

    private var selectedIndex: Int = -1  // -1 = no selection

    private var profiles: MutableList<UserProfileModel> = mutableListOf()
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isLayoutSelectionEnabled() && AppPreferences.getString(PreferenceKey.KEY_USER_SELECTED_LAYOUT, "") == "") {
                startSettings()
            } else {
                startDashboard(true)
            }
        }

    private val addProfileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Propagate success to the caller
            setResult(RESULT_OK)
            dismissLoader()
            getProfileViewModel().fetchProfiles()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HorizontalGridBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        dismissLoader()
        getProfileViewModel().fetchProfiles()

        observeViewModels2()

        readIntentExtras()
        setupRecyclerViews()
        bindClickListeners()
    }

    private fun bindClickListeners() {

        binding.linearDelete.setOnFocusChangeListener { v, hasFocus ->
            onAddIconFocusChanged(v, hasFocus)
        }

        binding.linearSwitchPlaylist.setOnFocusChangeListener { v, hasFocus ->
            onDeleteFocusChanged(v, hasFocus)
        }

        binding.linearSwitchPlaylist.setDebouncedClickListener {
            onDeleteClicked(it)
        }

        binding.linearDelete.setDebouncedClickListener {
            onEditModeEnabled(it)
        }

        binding.imageEdit.setDebouncedClickListener {
            onEditClicked(it)
        }
    }

    private fun onAddIconFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.leftIcon.setColorFilter(
                ContextCompat.getColor(this, ColorRes.focused_tint)
            )
        } else {
            binding.leftIcon.setColorFilter(
                ContextCompat.getColor(this, ColorRes.unfocused_tint)
            )
        }
    }

    private fun onEditClicked(it: View) {
        // Check if PIN protected
        if (!selectedProfile?.pin.isNullOrEmpty()) {
            ProfilePinDialog.Builder()
                .withTitle(getString(StringResources.enter_pin))
                .withSecondPinRequired(false)
                .withConfirmText(getString(StringResources.pin_submit))
                .withCancelText(getString(StringResources.reset_pin))
                .withPinListener { pin ->
                    onEditPinEntered(pin)
                }
                .withCancelListener {
                    showCreatePinDialog()
                }
                .build(this)
            return
        }
        
        val intent = Intent(this, AddProfileActivity::class.java)
            .putExtra("playlist_model", Gson().toJson(playlist))
            .putExtra("isEdit", true)
            .putExtra("profile_model", Gson().toJson(selectedProfile))
        addProfileLauncher.launch(intent)
    }

    private fun showCreatePinDialog() {
        ProfilePinDialog.Builder()
            .withTitle(getString(StringResources.new_pin_title))
            .withSecondPinRequired(true)
            .withConfirmText(getString(StringResources.new_pin_submit))
            .withCancelText(getString(StringResources.new_pin_cancel))
            .withPinListener{
                submitPinForEdit(it)
            }
            .build(this)
    }

    private fun submitPinForEdit(pin: String) {
        getProfileViewModel().updateProfilePin(
            selectedProfile!!,
            pin
        ) {
            refreshAfterPinChange(pin)
        }
    }

    private fun refreshAfterPinChange(pin: String) {
        adapter.setProfilePin(pin, profiles.indexOf(selectedProfile))
        showToastMessage(getString(StringResources.pin_updated))
    }

    private fun onEditPinEntered(pin: String) {
        if (pin == selectedProfile?.pin) {
            // Open Edit Activity
            val intent = Intent(this, AddProfileActivity::class.java)
                .putExtra("playlist_model", Gson().toJson(playlist))
                .putExtra("isEdit", true)
                .putExtra("profile_model", Gson().toJson(selectedProfile))
            addProfileLauncher.launch(intent)
        } else {
            showToastMessage(getString(StringResources.incorrect_pin))
        }
    }

    private fun onDeleteFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.rightIcon.setColorFilter(
                ContextCompat.getColor(this, ColorRes.focused_tint)
            )
        } else {
            binding.rightIcon.setColorFilter(
                ContextCompat.getColor(this, ColorRes.unfocused_tint)
            )
        }
    }

    private fun onDeleteClicked(v: View) {
        CommonDialog.Builder()
            .withTitle(resources.getString(StringResources.switch_playlist_title))
            .withMessage(resources.getString(StringResources.switch_playlist_message))
            .withPrimaryButton(resources.getString(StringResources.switch_playlist_confirm)) {
                onDeleteConfirmed()
            }
            .withSecondaryButton(resources.getString(StringResources.switch_playlist_cancel)) {
                onDeleteCancelled()
            }
            .create(this)
    }

    private fun onDeleteConfirmed() {
        startLogin(false)
    }

    private fun onDeleteCancelled() {
        // Nothing to do when the dialog is dismissed
    }

    private fun onEditModeEnabled(v: View) {
        adapter.setDeleteMode(true)

        binding.imageEdit.visibility = View.GONE
    }

    fun setupRecyclerViews() {


        adapter = ProfileAdapter(
            list = mutableListOf(),
            onProfileSelected = { i: Int, it: UserProfileModel, isEditing: Boolean, isAdd: Boolean ->
                
                selectedIndex = i
                selectedProfile = it
                if (it.uid.toInt() == -1 && !isEditing && !isAdd) {
                    resetEditState()
                    startAddProfile(playlist, addProfileLauncher)
                } else if (it.pin.isNullOrEmpty() || isEditing || isAdd) {
                    if (isAdd) {
                        if (it.uid == -1L) {
                            startAddProfile(playlist, addProfileLauncher)
                            return@ProfileAdapter
                        }
                        ActionWideDialog.Builder()
                            .withIconRes(DrawableRes.ic_delete_profile)
                            .withTitle(getString(StringResources.delete_profile_title))
                            .withMessage(getString(StringResources.delete_profile_message))
                            .withPositiveListener {
                                dismissLoader()
                                resetEditState()
                                getProfileViewModel().deleteProfile(it.uid, it.profileId)
                            }
                            .build(this)
                    } else if (isEditing) {
                        resetEditState()
                        val intent = Intent(this, AddProfileActivity::class.java)
                            .putExtra("playlist_model", Gson().toJson(playlist))
                            .putExtra("isEdit", true)
                            .putExtra("profile_model", Gson().toJson(it))
                        addProfileLauncher.launch(intent)
                    } else {
                        PurpleSDK.setActivateProfile(it)
                        getSessionViewModel().dismissLoader()
                    }
                } else {
                    ProfilePinDialog.Builder()
                        .withTitle(getString(StringResources.enter_pin))
                        .withSecondPinRequired(false)
                        .withConfirmText(getString(StringResources.pin_submit))
                        .withCancelText(getString(StringResources.reset_pin))
                        .withPinListener { pin ->
                            if (pin == it.pin) {
                                PurpleSDK.setActivateProfile(it)
                                getSessionViewModel().dismissLoader()
                            } else {
                                showToastMessage(getString(StringResources.incorrect_pin))
                            }
                        }
                        .withCancelListener {
                            showActivatePinDialog(it, i)
                        }
                        .build(this)
                }
            },
            onActivatedProfileSelected = { i: Int, it: UserProfileModel, isEditing: Boolean, isAdd: Boolean ->
                if (adapter.isDeleteMode() || adapter.isEditMode()) {
                    adapter.setDeleteMode(false)
                }

                if (!it.pin.isNullOrEmpty()) {
                    ProfilePinDialog.Builder()
                        .withTitle(getString(StringResources.enter_pin))
                        .withSecondPinRequired(false)
                        .withConfirmText(getString(StringResources.pin_submit))
                        .withCancelText(getString(StringResources.reset_pin))
                        .withPinListener { pin ->
                            if (pin == it.pin) {
                                val intent = Intent(this, AddProfileActivity::class.java)
                                    .putExtra("playlist_model", Gson().toJson(playlist))
                                    .putExtra("isEdit", true)
                                    .putExtra("profile_model", Gson().toJson(it))
                                addProfileLauncher.launch(intent)
                            } else {
                                showToastMessage(getString(StringResources.incorrect_pin))
                            }
                        }
                        .withCancelListener {
                            ProfilePinDialog.Builder()
                                .withTitle(getString(StringResources.new_pin_title))
                                .withSecondPinRequired(true)
                                .withConfirmText(getString(StringResources.new_pin_submit))
                                .withCancelText(getString(StringResources.new_pin_cancel))
                                .withPinListener{ pin ->
                                    getProfileViewModel()
                                .withTitle(getString(StringResources.new_pin_title))
                                .withSecondPinRequired(true)
                                .withConfirmText(getString(StringResources.new_pin_submit))
                                .withCancelText(getString(StringResources.new_pin_cancel))
                                .withPinListener{ pin ->
                                    getProfileViewModel().updateProfilePin(
                                        it,
                                        pin
                                    ) {
                                        adapter.setProfilePin(pin, i)
                                        showToastMessage(getString(StringResources.pin_updated))
                                    }
                                }
                                .build(this)
                        }
                        .create(this)
                } else {
                    val intent = Intent(this, AddProfileActivity::class.java)
                        .putExtra("playlist_model", Gson().toJson(playlist))
                        .putExtra("isEdit", true)
                        .putExtra("profile_model", Gson().toJson(it))
                    addProfileLauncher.launch(intent)
                }



            }
        )

        if(session.isLoggedIn()) {
            binding.rvChooseProfiles.visibility = VISIBLE
            binding.hgvChooseProfiles.visibility = GONE
            binding.rvChooseProfiles.layoutManager =
                LinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
        }else {
            binding.rvChooseProfiles.visibility = GONE
            binding.hgvChooseProfiles.visibility = VISIBLE
            binding.hgvChooseProfiles.setupGrid()
            binding.hgvChooseProfiles.setupGridAlignment(session.isLoggedIn(), 1)
        }
        binding.hgvChooseProfiles.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                selectedIndex = position
                if (profiles.isNotEmpty()) {
                    selectedProfile = profiles[selectedIndex]
                    if (this@ChooseProfileActivity::adapter.isInitialized && !adapter.isDeleteMode())
                        binding.imageEdit.visibility =
                            if (selectedProfile?.uid?.toInt() == -1) GONE else VISIBLE
                }
            }
        })
        if(session.isLoggedIn()) {
            binding.rvChooseProfiles.adapter = adapter
        } else {
            binding.hgvChooseProfiles.adapter = adapter
        }
    }

    private fun showActivatePinDialog(
        it: UserProfileModel,
        i: Int
    ) {
        ProfilePinDialog.Builder()
            .withTitle(getString(StringResources.new_pin_title))
            .withSecondPinRequired(true)
            .withConfirmText(getString(StringResources.new_pin_submit))
            .withCancelText(getString(StringResources.new_pin_cancel))
            .withPinListener { pin ->
                getProfileViewModel().updateProfilePin(
                    it,
                    pin
                ) {
                    adapter.setProfilePin(pin, i)
                    showToastMessage(getString(StringResources.pin_updated))
                }
            }
            .build(this)
    }

    private fun readIntentExtras() {
        intent?.let { intent ->
            playlist = Gson().fromJson(intent.getStringExtra("playlist_model"), ConnectionInfoModel::class.java)

            val currentScreen = intent.getBooleanExtra("show_playlist_screen", false)
            showPlaylistScreen = currentScreen
        }
    }

    private fun observeViewModels2() {
        getProfileViewModel().profilesData.observe(this) { it1 ->
            if (it1 != null) {
                if (it1 is PSCloudError) {
                    dismissLoader()
                    if (it1.errorCode == 31) {
                        showToastMessage(getString(StringResources.error_code_31_message), 0)
                        return@observe
                    }
                    showToastMessage(resources.getString(StringResources.request_failed), 0)
                    return@observe
                }
                dismissLoader()
                if (it1 is List<*>) {
                    val allProfiles = it1.mapNotNull { it as? UserProfileModel }
                    val filtered = allProfiles
                        .filter { playlist != null && it.connectionId == playlist?.uid }
                        .toList()
                    profiles = filtered.toMutableList()
                    binding.linearDelete.visibility = if (profiles.isNotEmpty()) VISIBLE else GONE
                    if (profiles.isNotEmpty()) {
                        selectedProfile = profiles.first()
                        if (::adapter.isInitialized && !adapter.isDeleteMode()) {
                            if (!session.isLoggedIn())
                                binding.imageEdit.visibility =
                                    if (selectedProfile!!.uid.toInt() == -1) GONE else VISIBLE
                        }
                    }
                    if (profiles.size != 5) {
                        profiles.add(
                            UserProfileModel(
                                uid = -1
                            )
                        )
                    }
                    if(session.isLoggedIn()){
                        binding.rvChooseProfiles.visibility = VISIBLE
                        adapter.replaceProfiles(profiles)
                    }else{
                        binding.hgvChooseProfiles.visibility = VISIBLE
                        adapter.replaceProfiles(profiles)
                        binding.hgvChooseProfiles.requestFocus()
                    }
                }

            }
        }
        getProfileViewModel().deleteProfileData.observe(this) {
            if (it != null) {
                if (it is PSCloudError) {
                    dismissLoader()
                    if (it.errorCode == 31) {
                        showToastMessage(getString(StringResources.error_code_31_message), 0)
                        return@observe
                    }
                    showToastMessage(resources.getString(StringResources.request_failed), 0)
                } else {
                    // Success - Refresh profiles
                    getProfileViewModel().fetchProfiles()
                }
            }
        }
        getSessionViewModel().dbConnections().observe(this) {
                dismissLoader()
                if (it!! > 0) {
                    if(session.getPlaylist().loginType == PSLoginType.M3U){
                        startPlaylist(PSStreamType.LIVE)
                        finish()
                    }
                    else {
                        startDashboard(true)
                        finish()
                    }
                }else{
                    fetchDashboardData()
                }
        }
    }

    fun resetEditState() {
        pendingEdit = false
        pendingDelete = false
        adapter.setEditMode(false)
        adapter.setDeleteMode(false)
    }

    fun getProfileViewModel() : ProfileViewModel {
        return profileViewModel
    }

    fun getSessionViewModel() : PlaylistViewModel {
        return sharedViewModel
    }

    fun fetchDashboardData() {
        var defaultModel = FetchDataModel()
        defaultModel.isJumpToDashboard = true
        defaultModel.isRefreshAll = true
        if(session.getPlaylist().playlistType == PSPlaylistType.M3U) {
            defaultModel.isM3u = true
            defaultModel.isM3uUrl = session.getPlaylist().domainUrl
        }
        else{
            defaultModel.fromMain = true
            defaultModel.isFromPlayList = true
        }
        startFetchData(defaultModel, finishCurrent = true, settingsLauncher)
    }



    /**
     * Handles the back key: leaves delete mode if it is active, otherwise goes back
     * to the active profile or, when there is none, to the login screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {

            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (adapter.isDeleteMode()) {
                        adapter.setDeleteMode(false)
                    } else {
                        val onlyFirstEntryIsNew = profiles.size == 1 &&
                                profiles.map { it.uid == -1L }.size == 1

                        if (onlyFirstEntryIsNew || showPlaylistScreen == true) {
                            startLogin(false)
                        } else {
                            PurpleSDK.getDb().userProfile().getActivateProfile { profile ->
                                PurpleSDK.setActivateProfile(profile)
                                if (profile != null) {
                                    // User has an active profile - go back
                                    onBackPressedDispatcher.onBackPressed()
                                } else {
                                    startLogin(false)
                                }
                            }
                        }
                    }
                    return true
                }

            }

        }
        return super.onKeyDown(keyCode, event)
    }

}

/*
 * Lets the user create a new profile for a playlist connection, or edit an existing one, with a
 * name, an optional image and an optional PIN. onCreate reads the intent extras into fields, fills
 * the form from them in edit mode, wires the listeners, then subscribes to three view model
 * streams. Saving calls createProfile or editProfile, and the matching observer dismisses the
 * loader and finishes with RESULT_OK on success. An edit started from settings makes an extra
 * round trip: it calls fetchProfiles, and the returned list is used to set the edited profile as
 * the active one before finishing.
 */
package com.alletec.player.activities

import android.os.Bundle
import com.example.alletec.R
import com.example.alletec.databinding.ActivityAddProfileBinding
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.alletec.player.dialogs.ProfileImageChooserDialog
import com.alletec.player.dialogs.ProfilePinDialog
import com.alletec.player.extensions.loadMedia
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddProfileActivity : BaseActivity() {

    val viewModel: ProfileViewModel by viewModel()
    private lateinit var binding: ActivityAddProfileBinding

    /**
     * Image sent on save. It is set by the chooser dialog or, in edit mode, seeded from the
     * existing profile, and it stays null when neither happens.
     */
    private var selectedImage: String? = null
    private var editMode = false
    private var profile: UserProfileModel? = null
    private var connectionInfo: ConnectionInfoModel? = null
    /**
     * PIN sent on save only while the checkbox is checked. An empty value means no PIN, and the
     * dialog callbacks use that emptiness to decide whether the checkbox stays checked.
     */
    private var pin: String = ""
    private var editFromSettings = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddProfileBinding.inflate(layoutInflater)
        addLayoutView(binding.root)
        // Extras must be read first, because editMode and profile decide what populateFields
        // shows.
        readIntentExtras()
        populateFields()
        bindListeners()
        observeViewModel()
    }

    fun readIntentExtras() {
        intent?.let {
            // Gson returns null when the extra is absent, so connectionInfo can be null and later
            // reads use safe calls.
            connectionInfo = Gson().fromJson(it.getStringExtra("playlist_model"), ConnectionInfoModel::class.java)
            editMode = it.getBooleanExtra("isEdit", false)
            editFromSettings = it.getBooleanExtra("isEditFromSetting", false)
            // The existing PIN is copied into pin so that an update with the checkbox left checked
            // keeps the same PIN.
            if (intent.hasExtra("profile_model")) {
                profile = Gson().fromJson(it.getStringExtra("profile_model"), UserProfileModel::class.java)
                pin = profile?.pin ?: ""
            }
        }
    }

    fun populateFields() {
        if (editMode) {
            binding.titleText.text = getString(R.string.edit_profile)
            loadMedia(profile?.profileImage, binding.profileImage, binding.imageContainer, binding.avatarAnimation)
            binding.saveButton.text = getString(R.string.update)
            binding.nameField.setText(profile?.profileName)
            selectedImage = profile?.profileImage
            if (!profile?.pin.isNullOrEmpty()) {
                // This runs before bindListeners attaches the checked-change listener, so
                // pre-checking the box here does not open the PIN dialog.
                binding.pinCheckBox.isChecked = true
                binding.pinCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_pin_lock, 0
                )
            } else {
                binding.pinCheckBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            binding.titleText.text = getString(R.string.add_profile)
        }
    }

    fun bindListeners() {
        binding.chooseImageButton.setOnClickListener {
            ProfileImageChooserDialog(
                onImageSelected = { selectedUri ->
                    loadMedia(selectedUri, binding.profileImage, binding.imageContainer, binding.avatarAnimation)
                    selectedImage = selectedUri
                },
                onClose = { }
            ).show(supportFragmentManager, "ProfileImageChooserDialog")
        }

        binding.clearNameButton.setOnClickListener {
            binding.nameField.text?.clear()
        }

        // The name is trimmed before the blank check, so input made only of spaces is rejected
        // with a toast and nothing is sent.
        binding.saveButton.setOnClickListener { view ->
            if (binding.nameField.text.toString().trim().isEmpty()) {
                showToastMessage(getString(R.string.enter_profile_name))
            } else {
                showLoader()
                if (editMode) {
                    // Edit mode relies on profile having come from the profile_model extra. A
                    // missing image is sent as an empty string here, while create passes null.
                    viewModel.editProfile(
                        profileModel = profile!!,
                        name = binding.nameField.text.toString().trim(),
                        pin = if (binding.pinCheckBox.isChecked) pin else "",
                        profileImage = selectedImage ?: "",
                        editProfile = ""
                    )
                } else {
                    // The new profile is tied to the playlist through its playlistId.
                    viewModel.createProfile(
                        binding.nameField.text.toString().trim(),
                        connectionInfo?.playlistId,
                        if (binding.pinCheckBox.isChecked) pin else "",
                        selectedImage,
                        null,
                        null
                    )
                }
            }
        }

        // Checking the box opens a dialog that asks for the PIN twice. Unchecking discards the
        // PIN, so the next save sends an empty one.
        binding.pinCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ProfilePinDialog.Builder()
                    .withTitle(getString(R.string.set_pin))
                    .withSecondPinRequired(true)
                    .withConfirmText(getString(R.string.submit))
                    .withCancelText(getString(R.string.cancel))
                    .withPinListener { entered ->
                        pin = entered
                        binding.pinCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_pin_lock, 0
                        )
                    }
                    .withCancelListener {
                        // Cancelling reverts the checkbox only when no PIN exists yet. A PIN that
                        // was already set, for example from an edited profile, keeps the box
                        // checked.
                        if (pin.isEmpty()) {
                            binding.pinCheckBox.isChecked = false
                            binding.pinCheckBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                    }
                    .build(this@AddProfileActivity) {
                        // This final callback resyncs the checkbox and lock icon with pin. An
                        // empty PIN unchecks the box; any PIN checks it and shows the lock.
                        if (pin.isEmpty()) {
                            binding.pinCheckBox.isChecked = false
                            binding.pinCheckBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        } else {
                            binding.pinCheckBox.isChecked = true
                            binding.pinCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, R.drawable.ic_pin_lock, 0
                            )
                        }
                    }
            } else {
                pin = ""
                binding.pinCheckBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    private fun observeViewModel() {
        // This stream carries the reply to the fetchProfiles call made after an edit from
        // settings.
        viewModel.profiles.observe(this@AddProfileActivity) { resp ->
            if (resp != null) {
                if (resp is PSCloudError) {
                    dismissLoader()
                    setResult(RESULT_OK)
                    finish()
                } else {
                    dismissLoader()
                    if (resp is List<*>) {
                        val profilesArray = resp.filterIsInstance<UserProfileModel>()
                        // Pick the edited profile belonging to the current playlist and make it active
                        val filteredProfiles = profilesArray.filter {
                            // A profile is kept only if its connectionId equals the playlist's uid
                            // and both its profileId and connectionId match the edited profile.
                            // For example, with playlist uid "a", edited profileId 5 and
                            // connection "a", only profile 5 on connection "a" survives.
                            it.connectionId.equals(connectionInfo?.uid) && it.profileId == profile?.profileId && it.connectionId == profile?.connectionId
                        }
                        val activateProfile = filteredProfiles.first()
                        // The matched profile becomes the SDK's active profile before the screen
                        // closes.
                        PurpleSDK.setActivateProfile(activateProfile)
                        dismissLoader()
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
        viewModel.createProfileResult.observe(this@AddProfileActivity) { status ->
            if (status != null) {
                if (status is PSCloudError) {
                    dismissLoader()
                    // Error code 31 gets its own message, and every other cloud error shows the
                    // generic one. The screen stays open so the user can retry.
                    if (status.errorCode == 31) {
                        showToastMessage(getString(R.string.profile_error_code_31), 0)
                    } else {
                        showToastMessage(resources.getString(R.string.something_went_wrong), 0)
                    }
                } else {
                    dismissLoader()
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
        viewModel.editStatus.observe(this@AddProfileActivity) { editStatus ->
            if (editStatus != null) {
                // A settings edit refreshes the list first, and the profiles observer finishes the
                // screen after activating the profile. Any other edit finishes right away.
                if (editFromSettings) {
                    viewModel.fetchProfiles()
                } else {
                    dismissLoader()
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
}

/*
 * Wraps PurpleSDK profile calls for one screen: it creates, deletes, lists and edits profiles,
 * changes the parental PIN and loads avatar categories. Each public call builds an SDK request,
 * registers success and error callbacks and then runs it. The callbacks write into a private
 * MutableLiveData, which is exposed read-only. Success and error payloads land in the same Any?
 * stream, so observers must tell them apart by runtime type. Editing chains four update helpers,
 * and each helper calls the next only after its own request ends or is skipped.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.AvatarListModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.alletec.player.utils.KeyboardHelper
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseAppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel : BaseAppViewModel() {

    /**
     * Receives either the filtered list of UserProfileModel from fetchProfiles or the raw error
     * payload.
     */
    private val profilesData = MutableLiveData<Any?>()
    val profiles: LiveData<Any?> = profilesData

    private val createProfileData = MutableLiveData<Any?>()
    val createProfileResult: LiveData<Any?> = createProfileData

    /**
     * Set to an empty string only once the whole editProfile chain has run. It marks completion,
     * not success, because every step continues after an error.
     */
    private val editStatusData = MutableLiveData<Any?>()
    val editStatus: LiveData<Any?> = editStatusData

    private val deleteProfileData = MutableLiveData<Any?>()
    val deleteProfileResult: LiveData<Any?> = deleteProfileData

    private val avatarCategoriesData = MutableLiveData<Any?>()
    val avatarCategories: LiveData<Any?> = avatarCategoriesData

    private val parentalPinData = MutableLiveData<Any?>()
    val parentalPinResult: LiveData<Any?> = parentalPinData

    /**
     * Posts the SDK's success data or error data to createProfileResult. Arguments reach the
     * request with uid first, then name, pin, image URL, parental PIN and kids flag.
     */
    fun createProfile(
        name: String,
        uid: String?,
        pin: String?,
        imageUrl: String?,
        parentalPin: String?,
        isKids: String?,
    ) {
        PurpleSDK.createProfileMMUser()
            .setRequiredParams(uid, name, pin, imageUrl, parentalPin, isKids)
            .onSuccessResponse { _, data -> createProfileData.value = data }
            .onErrorResponse { data -> createProfileData.value = data }
            .execute()
    }

    /**
     * Unlike updateParentalPin, this passes profileId before uid and takes the PIN as a Long. The
     * result, success or error, goes to parentalPinResult.
     */
    fun changeParentalPin(uid: String?, profileId: String?, parentalPin: Long) {
        PurpleSDK.changeProfileParentalPinMMUser()
            .setRequiredParams(profileId, uid, parentalPin)
            .onSuccessResponse { _, data -> parentalPinData.value = data }
            .onErrorResponse { data -> parentalPinData.value = data }
            .execute()
    }

    /**
     * The SDK receives uid before profileId here, and either response goes to deleteProfileResult.
     */
    fun deleteProfile(profileId: Long, uid: String?) {
        PurpleSDK.deleteProfileMMUser()
            .setRequiredParams(uid, profileId)
            .onSuccessResponse { _, data -> deleteProfileData.value = data }
            .onErrorResponse { data -> deleteProfileData.value = data }
            .execute()
    }

    /**
     * Returns the launched Job. Each field is compared with the value already in the model, and
     * only changed fields send a request.
     */
    fun editProfile(
        mediaMUserProfileModel: UserProfileModel,
        profileName: String,
        pin: String = "",
        profileImage: String = "",
        parentalPin: String = ""
    ) = viewModelScope.launch(Dispatchers.IO) {
        // The order is name, pin, image, then parental PIN. Each helper invokes its lambda after
        // success, error or skip, so a failed step never stops later steps. For example, if only
        // the image differs, three steps call through at once and one request is sent before
        // editStatus is set.
        updateProfileName(mediaMUserProfileModel, profileName) {
            updateProfilePin(mediaMUserProfileModel, pin) {
                updateProfileImage(mediaMUserProfileModel, profileImage) {
                    updateParentalPin(mediaMUserProfileModel, parentalPin) {
                        editStatusData.value=""
                    }
                }
            }
        }
    }



    fun fetchProfiles() {
        PurpleSDK.getAllProfilesMMUser()
            .onSuccessResponse { _, data ->
                if (data is List<*>) {
                    // Elements that are not UserProfileModel are dropped, so a mixed list shrinks
                    // rather than failing.
                    val mediaMProfileResponse = data.mapNotNull {
                        if (it is UserProfileModel) it else null
                    }
                    // A success payload that is not a List leaves profiles unchanged.
                    profilesData.value = mediaMProfileResponse
                }
            }
            .onErrorResponse { data ->
                profilesData.value = data
            }
            .execute()
    }

    /**
     * The avatar source URL comes from appData.userData.avtar_url.
     */
    fun fetchAvatarList(appData: KeyboardHelper) {
        PurpleSDK.getAllAvatarList(appData.userData.avtar_url)
            .onSuccessResponse { _, data ->
                if (data is AvatarListModel) {
                    // Only the categories of an AvatarListModel are published, and any other
                    // success payload is ignored.
                    avatarCategoriesData.value = data
                        .categories
                }
            }
            .onErrorResponse { data ->
                avatarCategoriesData.value = data

            }
            .execute()
    }

    /**
     * Calls from directly when the model already holds this image; otherwise it calls from after
     * the change request responds, either way.
     */
    private fun updateProfileImage(
        mediaMUserProfileModel: UserProfileModel,
        profileImage: String?,
        from: () -> Unit,
    ) {
        if (mediaMUserProfileModel.profileImage == profileImage) {
            Logger2.logTagged("PROFILE_EDIT", "updateProfileImage Direct")
            from()
        } else {
            PurpleSDK.changeProfileImageMMUser()
                .setRequiredParams(
                    mediaMUserProfileModel.profileId,
                    profileImage,
                    mediaMUserProfileModel.uid
                )
                .onSuccessResponse { _, _ ->
                    Logger2.logTagged("PROFILE_EDIT", "updateProfileImage Success")
                    from()
                }
                .onErrorResponse { data ->
                    from()
                }
                .execute()
        }
    }


    private fun updateProfileName(
        mediaMUserProfileModel: UserProfileModel,
        profileName: String?,
        from: () -> Unit
    ) {
        // When the new name equals the stored name, no rename request is sent.
        if (mediaMUserProfileModel.profileName == profileName) {
            Logger2.logTagged("PROFILE_EDIT", " updateProfileName Direct")
            from()
        } else {
            PurpleSDK.renameProfileMMUser()
                .setRequiredParams(
                    mediaMUserProfileModel.profileId,
                    profileName,
                    mediaMUserProfileModel.uid
                )
                .onSuccessResponse { _, _ ->
                    Logger2.logTagged("PROFILE_EDIT", "UpdateProfileName Success")
                    from()
                }
                .onErrorResponse { data ->
                    Logger2.logTagged("PROFILE_EDIT", "UpdateProfileName Error")
                    // The error is logged, but the chain still goes on to the pin step.
                    from()

                }
                .execute()
        }
    }


    /**
     * Follows the same skip-or-request pattern for the parental PIN, which is passed here as a
     * String between profileId and uid.
     */
    private fun updateParentalPin(
        mediaMUserProfileModel: UserProfileModel,
        parentalPin: String?,
        from: () -> Unit
    ) {
        if (mediaMUserProfileModel.parentalPin == parentalPin) {
            from()
        } else {
            PurpleSDK.changeProfileParentalPinMMUser()
                .setRequiredParams(
                    mediaMUserProfileModel.profileId,
                    parentalPin,
                    mediaMUserProfileModel.uid
                )
                .onSuccessResponse { _, _ ->
                    from()
                }
                .onErrorResponse { data ->
                    from()
                }
                .execute()
        }
    }

    /**
     * Public, unlike the other update helpers, so it can be called alone. profilePinUpdated runs
     * once per call whether the pin was unchanged, changed or rejected.
     */
    fun updateProfilePin(
        mediaMUserProfileModel: UserProfileModel,
        profilePin: String,
        profilePinUpdated: () -> Unit
    ) {
        if (mediaMUserProfileModel.pin == profilePin) {
            profilePinUpdated()
        } else {
            PurpleSDK.changeProfilePinMMUser()
                .setRequiredParams(
                    mediaMUserProfileModel.profileId,
                    profilePin,
                    mediaMUserProfileModel.uid
                )
                .onSuccessResponse { _, _ ->
                    profilePinUpdated()
                }
                .onErrorResponse { data ->
                    profilePinUpdated()
                }
                .execute()
        }
    }
}

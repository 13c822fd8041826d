/*
 * Chooses between a cloud delete and a local delete, based on the SDK's sync flag and on whether
 * the profile carries a profileId.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import com.dorvobex.purplesdk.sdkcore.PurpleSDK

// Deletes a profile: through the cloud when sync is on and the profile has a cloud id,
// otherwise only the local profile.
internal class ProfileDeleteLambda(
    private val request: PMediaMCloudLoginRequest,
    private val profile: ProfileRequestParams
) : (String, Long) -> Unit {
    /**
     * Both local paths pass an empty response string; with sync on they run only when profileId is
     * null, so that null id is what they pass.
     */
    override fun invoke(baseUrl: String, userId: Long) {
        if (PurpleSDK.isCloudSyncOn()) {
            profile.profileId?.let {
                DeleteProfileUserLambda(request, baseUrl, userId)(it)
            } ?: run {
                request.deleteLocalUserProfile(profile.profileId, userId, "")
            }
        } else {
            request.deleteLocalUserProfile(profile.profileId, userId, "")
        }
    }
}

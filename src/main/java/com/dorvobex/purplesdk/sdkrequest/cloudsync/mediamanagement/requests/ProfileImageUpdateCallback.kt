/*
 * Passes the server response to the local profile update, along with the new image, the profile's
 * id (which may be null) and the user id.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams

// Saves the new profile image locally together with the server's message.
internal class ProfileImageUpdateCallback(
    private val request: PMediaMCloudLoginRequest,
    private val newProfileImage: String,
    private val profile: ProfileRequestParams,
    private val userId: Long
) : (String) -> Unit {
    override fun invoke(response: String) {
        request.changeProfileImageLocalUserProfile(
            profile.profileId.orEmpty(), newProfileImage, userId, response
        )
    }
}

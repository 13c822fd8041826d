/*
 * Forwards a message to the login request's profile-PIN change for one local user profile, with
 * the profile id, the user uid and the PIN in the params.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams

class ChangeProfilePinCallback(
    private val loginRequest: PMediaMCloudLoginRequest,
    private val profileId: String,
    private val profileHolder: ProfileRequestParams,
    private val userUid: Long
) : (String) -> Unit {
    override fun invoke(message: String) {
        loginRequest.changeProfilePinLocalUserProfile(
            profileId,
            profileHolder.pin,
            userUid,
            message
        )
    }
}

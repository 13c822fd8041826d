/*
 * Forwards a message to the login request's parental-PIN change for one local user profile,
 * passing the profile id, the user uid and the PIN held in the params.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams

class ChangeParentalPinCallback(
    private val loginRequest: PMediaMCloudLoginRequest,
    private val profileId: String,
    private val profileHolder: ProfileRequestParams,
    private val userUid: Long
) : (String) -> Unit {
    override fun invoke(message: String) {
        loginRequest.changeProfileParentalPinLocalUserProfile(
            profileId,
            profileHolder.pin,
            userUid,
            message
        )
    }
}

/*
 * Builds one ChangeParentalPinCallback and routes it either through a cloud request carrying the
 * new pin or straight to a local call, so both paths end in the same callback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import app.sdk.api.FetchFlowLambda
import app.sdk.login.ErrorMapper
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlinx.coroutines.launch

// Changes a profile's parental pin: posted to the cloud when sync is on and the profile
// has a cloud id, otherwise handed straight to the local-update callback.
internal class ChangeParentalPinFunction(
    private val request: PMediaMCloudLoginRequest,
    private val profile: ProfileRequestParams
) : (String, Long, String) -> Unit {
    override fun invoke(baseUrl: String, userId: Long, newParentalPin: String) {
        // Shared by both branches; it holds the new pin, the profile and the user id.
        val mCallback = ChangeParentalPinCallback(request, newParentalPin, profile, userId)

        if (PurpleSDK.isCloudSyncOn() && profile.profileId != null) {
            val params = mapOf("new_parental_pin" to newParentalPin)

            val repository =
                request.pSMediaManagementCloudApiRepository

            // The non-null assertion relies on the profileId check in the condition above.
            val url = ErrorMapper.buildParentalPinUrl(baseUrl, profile.profileId!!)

            val callback = ChangeProfileParentalPinMediaMUserCallback(mCallback)

            // The request runs in the repository's scope, so invoke returns before the server
            // answers.
            repository.scope.launch {
                FetchFlowLambda(
                    repository, url, params, callback
                ).run()
            }

        } else {
            // With no cloud call there is no server response, so the callback is given an empty
            // string.
            mCallback("")
        }


    }
}

/*
 * Asks the cloud for access to a profile by posting its PIN to the access URL built from the base
 * URL and the profile id. AccessProfileCallback handles the reply.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import endpoints.accessProfileUrl
import app.cloud.ProfileRequestParams

class AccessProfileLambda(
    private val request: PMediaMCloudLoginRequest,
    private val profile: ProfileRequestParams
) : (String, String) -> Unit {
    override fun invoke(baseUrl: String, profileId: String) {
        // The PIN is sent in its string form.
        val additionData = mapOf("pin" to profile.pin.toString())
        val accessProfileUrl = accessProfileUrl(baseUrl, profileId)
        request.pSMediaManagementCloudApiRepository.accessProfile(
            accessProfileUrl, additionData,
            AccessProfileCallback(request)
        )
    }
}

/*
 * Sends a new PIN for one profile. The body holds only new_pin, the URL comes from buildProfileUrl
 * with the base URL and the profile id, and MapRequestLauncher runs on the repository scope.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.MapRequestLauncher
import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.launch

internal class PinUpdateFunction(
    val pin: String,
    val request: PMediaMCloudLoginRequest,
    val baseUrl: String,
    val callback: (String) -> Unit) :
     (String) -> Unit {
    override fun invoke(profileId: String) {
        val s = profileId
        val dataMap = mapOf("new_pin" to pin)
        val repository = request.psMediaManagementCloudApiRepository
        // ChangeProfilePinMediaMUserCallback wraps the caller's String callback, and invoke
        // returns before any response arrives.
        repository.scope.launch(
            block = MapRequestLauncher(
                repository,
                ApiErrorUtils.buildProfileUrl(baseUrl, s),
                dataMap,
                ChangeProfilePinMediaMUserCallback(callback)
            )
        )
    }

}

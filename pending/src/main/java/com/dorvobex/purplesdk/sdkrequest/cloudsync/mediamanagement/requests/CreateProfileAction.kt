/*
 * Builds the form fields for creating a profile under the playlist id it is invoked with, then
 * launches fetchAndCollect on the repository's scope with a ProfileCreateCallback. A null pin,
 * profile image or parental pin is sent as an empty string. The deviceId key is added only when a
 * device id is set.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import kotlinx.coroutines.launch
import util.ErrorMapper

internal class CreateProfileAction(
    private val profileName: String,
    private val requestData: ProfileRequestParams,
    private val loginRequest: PMediaMCloudLoginRequest,
    private val baseUrl: String
) : (String) -> Unit {
    override fun invoke(playlistId: String) {
        val params = mutableMapOf(
            "playlist_id" to playlistId,
            "profile_name" to profileName,
            "pin" to (requestData.pin ?: ""),
            "profile_image" to (requestData.profileImage ?: ""),
            "parental_pin" to (requestData.parentalPin ?: "")
        )
        requestData.deviceId?.let { params["deviceId"] = it }

        with(loginRequest.pSMediaManagementCloudApiRepository) {
            val url = ErrorMapper.buildUrl(baseUrl)
            val callback = ProfileCreateCallback(loginRequest, requestData)
            // The launch returns at once, so invoke finishes before the server answers.
            scope.launch {
                fetchAndCollect(url, params, callback)
            }
        }
    }
}

/*
 * Starts a profile image change for the profile id it receives by building the request address
 * from the base URL and that id, then running the API call on the repository's scope.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import cloudapi.ApiRequestCoroutine
import kotlinx.coroutines.launch
import app.sdk.login.ErrorMapper

class ChangeProfileImageCallback(
    private val request: PMediaMCloudLoginRequest,
    private val baseUrl: String,
    private val params: MutableMap<String, Any?>,
    private val callback: (Any?) -> Unit
) : (String) -> Unit {
    override fun invoke(profileId: String) {
       val requestDomain = ErrorMapper.buildUrl(baseUrl, profileId)
        val repository = request.psMediaManagementCloudApiRepository
        val resultCallback = ChangeProfileImageResultCallback(callback)
        // Returns without waiting, and the outcome reaches the callback through the result
        // wrapper.
        repository.scope.launch {
            ApiRequestCoroutine(repository, requestDomain, params, resultCallback)()
        }
    }
}

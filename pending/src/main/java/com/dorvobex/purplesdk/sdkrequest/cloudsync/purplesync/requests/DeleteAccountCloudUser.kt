/*
 * Deletes the cloud account for a base URL: it builds the delete-account URL, pairs it with an
 * error-notifying listener, and launches cancelRequest on the repository's coroutine scope.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import app.sdk.login.ErrorMapper
import kotlinx.coroutines.launch

class DeleteAccountCloudUser(
    private val loginRequest: PULoginRequest
) : (String) -> Unit {
    override fun invoke(baseUrl: String) {
        val apiRepository = loginRequest.psCloudApiRepository
        val url = ErrorMapper.deleteAccountUrl(baseUrl)
        val listener = notifyDeleteAccountError(loginRequest)
        // Returns as soon as the coroutine starts, so results reach callers only through the
        // listener.
        apiRepository.scope.launch { cancelRequest(apiRepository, url, listener) }
    }
}

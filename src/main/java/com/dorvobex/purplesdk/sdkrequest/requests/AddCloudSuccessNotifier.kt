package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

/**
 * AddCloudSuccessNotifier — reports a successful cloud add through the login request.
 */
class AddCloudSuccessNotifier(
    private val request: PSLoginRequest,
    private val callback: LoginCredentials,
) {
    suspend fun proceed() {
        // Runs addCloudSuccess on the calling coroutine's dispatcher; no thread switch here.
        request.addCloudSuccess(callback)
    }
}

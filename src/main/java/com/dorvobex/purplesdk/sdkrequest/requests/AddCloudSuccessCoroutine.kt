package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

/**
 * AddCloudSuccessCoroutine — reports a successful cloud add through the login request.
 */
class AddCloudSuccessCoroutine(
    private val request: PSLoginRequest,
    private val callback: LoginCredentials,
) {
    suspend fun proceed(): Unit {
        // Runs addCloudSuccess on whatever dispatcher the caller's coroutine uses.
        request.addCloudSuccess(callback)
    }
}

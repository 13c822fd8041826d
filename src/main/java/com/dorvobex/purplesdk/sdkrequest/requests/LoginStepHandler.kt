/*
 * Maps a login step result. A result of 1 calls successListenerCall with step 1 and the
 * credentials; any other value is dispatched as the error code when an error listener exists.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

/**
 * Routes login step results: success call or error report.
 */
internal class LoginStepHandler(
    private val request: PSLoginRequest,
    private val callback: LoginCredentials
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        if (it == 1) request.successListenerCall(1, callback) else request.hErrorListener?.let { error ->
            PSErrorDispatcher.dispatchError(
                null,
                it,
                error
            )
        }
    }
}

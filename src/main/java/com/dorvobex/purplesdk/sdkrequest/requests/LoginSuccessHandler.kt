/*
 * Maps a login result. A result of 1 calls successListenerCall with step 4 and the credentials;
 * any other value is dispatched as the error code when an error listener exists.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

/**
 * Routes login success results: success call or error report.
 */
internal class LoginSuccessHandler(
    private val request: PSLoginRequest,
    private val callback: LoginCredentials
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        if (it == 1) request.successListenerCall(4, callback) else request.hErrorListener?.let { error ->
            PSErrorDispatcher.dispatchError(
                null,
                it,
                error
            )
        }
    }
}

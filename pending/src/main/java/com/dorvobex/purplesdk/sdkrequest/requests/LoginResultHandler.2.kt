/*
 * Turns a login result code into a callback: -1 reports success with kind 2 and the credentials,
 * any other value becomes that error code.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

internal class LoginResultHandler(
    private val request: PSLoginRequest,
    private val loginData: LoginCredentials
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == -1) request.successListenerCall(2, loginData)
        else request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, result, it) }
    }
}

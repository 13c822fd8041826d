/*
 * Maps a login result: 1 reports success with kind 1 and the credentials; any other value, like 0,
 * is dispatched as that error code.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

class LoginResultHandler2(
    private val request: PSLoginRequest,
    private val loginData: LoginCredentials
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == 1) request.successListenerCall(1, loginData)
        else request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, result, it) }
    }
}

/*
 * Tracks the login event with the credential's login type name, which is null when the type is
 * unset. It then reports success value 1 for a positive result, or error code 8 for zero or a
 * negative result.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

class LoginResultCallback(
    private val loginSettings: LoginCredentials,
    private val request: PSLoginRequest
) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        request.psCountlyEvent.trackLoginEvent(loginSettings.loginType?.name)
        if (resultCode > 0) {
            request.hSuccessListener?.invoke(1)
        } else {
            request.hErrorListener?.let { ErrorDispatcher.dispatchError(null, 8, it) }
        }
    }
}

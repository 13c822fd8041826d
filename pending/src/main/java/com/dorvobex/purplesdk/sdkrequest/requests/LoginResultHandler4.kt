package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

/**
 * Routes a login status code: 1 reports success together with [credentials],
 * any other code goes to the request's error listener.
 */
internal class LoginResultHandler4(
    private val request: PSLoginRequest<LoginCredentials>,
    private val credentials: LoginCredentials
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Throws unless result is a non-null Number; fractions truncate, so 1.9 counts as 1.
        val code = (result as Number).toInt()
        if (code == 1) {
            request.successListenerCall(4, credentials)
        } else {
            // Without an error listener, failure codes are dropped.
            request.hErrorListener?.let {
                PSErrorDispatcher.dispatchError(null, code, it)
            }
        }
    }
}

/*
 * Final login callback: it records a login analytics event when the credentials ask for tracking,
 * then reports any positive result as 1 to the success listener, or dispatches an error otherwise.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

class LoginResultHandler3(private val loginState: LoginCredentials, private val request: PSLoginRequest): (Int)->Unit {
    override fun invoke(result: Int) {
        if (loginState.trackEvent)
            request.psCountlyEvent.logLoginEvent(loginState.loginType?.name)

        if (result > 0)
            request.hSuccessListener?.invoke(1)
        else
            request.hErrorListener?.let {
                PSErrorDispatcher.dispatchError( errorListener = it)
            }
    }
}

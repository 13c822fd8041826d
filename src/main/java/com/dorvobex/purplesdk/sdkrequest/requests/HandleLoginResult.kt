/*
 * Result 1 calls successListenerCall with code 1 and the model; any other value sends error code 7
 * to the error listener, if set.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

class HandleLoginResult(private val request: PSLoginRequest, private val model: LoginCredentials) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        if (result == 1) {
            request.successListenerCall(1, model)
        } else {
            request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 7, it) }
        }
    }
}

/*
 * Callback taking an IP string: when StringUtils.isInvalid rejects it, the error listener, if set,
 * gets code 0; otherwise device login activation runs with the stored username and password.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import app.sdk.login.StringUtils

class ValidateIpActivateDevice(
    private val request: PSLoginRequest,
    private val model: LoginCredentials,
    private val username: String,
    private val password: String
) : Function1<String, Unit> {
    override fun invoke(ip: String) {
        if (!StringUtils.isInvalid(ip)) {
            // A null model.pin is replaced by a fixed default pin.
            request.activateDeviceLogin(model, ip, username, password, model.pin ?: "1234")
        } else {
            request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 0, it) }
        }
    }
}

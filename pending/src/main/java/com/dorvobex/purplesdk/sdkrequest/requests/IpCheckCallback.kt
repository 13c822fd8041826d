package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import app.sdk.login.StringUtils

/**
 * IpCheckCallback — proceeds to the MAC-key login when an IP was received,
 * otherwise reports an error to the error listener.
 */
class IpCheckCallback(
    private val request: PSLoginRequest,
    private val callback: LoginCredentials,
    private val macKey: String,
    private val appName: String,
) : Function1<String, Unit> {

    override fun invoke(ip: String) {
        // A blank IP is treated as a failed lookup, so the login never starts with one.
        if (!StringUtils.isBlankOrNull(ip)) {
            request.mackeyLogin(callback, ip, macKey, appName)
        } else {
            // Without an error listener the failure goes unreported.
            request.hErrorListener?.let {
                PSErrorDispatcher.dispatchError(null, 0, it)
            }
        }
    }
}

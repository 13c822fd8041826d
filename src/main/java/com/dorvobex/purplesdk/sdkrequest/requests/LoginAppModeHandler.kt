/*
 * Decides whether login may go on from the app mode. Mode 1 with an unexpired config either calls
 * the DNS-code API, when app_mode is "Universal" in any letter case, or reports success code 1.
 * Every other case reports error code 7.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

internal class LoginAppModeHandler(
    private val request: PSLoginRequest,
    private val listener: LoginCredentials
) : (Int) -> Unit {
    override fun invoke(appMode: Int) {
        if (appMode == 1) {
            val psConnection = request.psData.config
            if (!psConnection.isExpired) {
                if (psConnection.app_mode.equals("Universal", ignoreCase = true)) {
                    // The API URL is the universal base followed by the listener's suffix.
                    request.callDNSCodeModeApi(psConnection.app_mode_universal + listener.urlSuffix(), listener)
                } else {
                    request.successListenerCall(1, listener)
                }
                // Returning here keeps both success paths from also reaching the error below.
                return
            }
        }
        request.hErrorListener?.let {
            PSErrorDispatcher.dispatchError(null, 7, it)
        }
    }
}

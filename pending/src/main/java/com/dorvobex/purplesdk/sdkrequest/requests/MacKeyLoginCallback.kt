package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

/**
 * MacKeyLoginCallback — receives (macKey, appName) and requests the client IP
 * before the MAC-key login continues.
 */
class MacKeyLoginCallback(
    private val request: PSLoginRequest,
    private val callback: LoginCredentials,
) : Function2<String, String, Unit> {

    override fun invoke(macKey: String, appName: String) {
        // The IP callback holds macKey and appName so the login can go on with them once the IP
        // lookup returns.
        val ip = LoginIpCallback(request, callback, macKey, appName)
        request.psApiRepository.fetch(
            ip,
            "https://checkip.justwatch.com/",
        )
    }
}

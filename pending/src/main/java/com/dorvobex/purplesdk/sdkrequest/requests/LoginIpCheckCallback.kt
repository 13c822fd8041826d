/*
 * A callback that takes a device code and an app name and calls getRequest on the API repository
 * with a fixed IP-check URL. The reply goes to an IpCheckResponse built from the request, the
 * credentials and both values.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

internal class LoginIpCheckCallback(
    private val request: PSLoginRequest,
    private val function: LoginCredentials,
) : (String, String) -> Unit {
    override fun invoke(deviceCode: String, appName: String) {
        request.psApiRepository.getRequest(
            IpCheckResponse(request, function, deviceCode, appName),
            "https://checkip.justwatch.com/"
        )
    }
}

package com.dorvobex.purplesdk.sdkrequest.requests

import app.callbacks.SdkCallback
import app.cloud.LoginCredentials
import kotlinx.coroutines.launch

/**
 * The portal's answer to a code-login re-check: the connection it describes is stored again and,
 * when the app mode is 1 and the line unexpired, the check succeeds (3); otherwise it reports 7.
 * A failed request reports 1, an empty answer 2.
 */
internal class AuthCodeCallback(
    private val request: PSAuthRequest,
    private val builder: LoginCredentials,
) : SdkCallback {
    override fun onSdkResponse(response: Any?) {
        val json = response as? String ?: return AuthResultHandler(request)(2)
        request.psAuthData.scope.launch {
            request.psAuthData.saveCodeLoginResponse(json, builder) { mode ->
                AuthResultHandler(request)(if (mode == 1 && !request.psAuthData.psData.config.isExpired) 3 else 7)
            }
        }
    }

    override fun onSdkError(t: Throwable) = AuthResultHandler(request)(1)
}

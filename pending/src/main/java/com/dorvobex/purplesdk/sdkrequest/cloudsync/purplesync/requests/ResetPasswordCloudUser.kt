/*
 * Resets a cloud password by posting the email with the new and confirm passwords to the reset URL
 * and reporting the result through a listener.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import app.sdk.login.ErrorMapper
import kotlinx.coroutines.launch

class ResetPasswordCloudUser(
    private val loginRequest: PULoginRequest
) : (String, String, String, String) -> Unit {
    override fun invoke(
        baseUrl: String,
        email: String,
        newPassword: String,
        confirmPassword: String
    ) {
        // Both password values are sent as given, without any local check that they match.
        val entry = mapOf("email" to email, "new_password" to newPassword, "confirm_password" to confirmPassword)
        val apiRepository = loginRequest.psCloudApiRepository
        val url = ErrorMapper.resetPasswordUrl(baseUrl)
        val listener = notifyResetPassword(loginRequest)
        apiRepository.scope.launch { sendSignupRequest(apiRepository, url, entry, listener) }
    }
}

/*
 * Sends a password change for a logged-in cloud user. The current and new passwords go under their
 * own keys to the change-password URL through postData, and ChangePasswordCloudUserCallback
 * handles the reply.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import endpoints.changePasswordUrl

/**
 * Updates the password for a logged-in cloud user using the provided credentials.
 */
class ChangePasswordCloudUserLambda(
    private val request: PULoginRequest
) : Function3<String, String, String, Unit> {
    override fun invoke(baseUrl: String, currentPassword: String, newPassword: String) {
        val map = mapOf(
            "current_password" to currentPassword,
            "new_password" to newPassword
        )

        request.psCloudApiRepository.postData(
            url = changePasswordUrl(baseUrl),
            params = map,
            callback = ChangePasswordCloudUserCallback(request)
        )
    }
}

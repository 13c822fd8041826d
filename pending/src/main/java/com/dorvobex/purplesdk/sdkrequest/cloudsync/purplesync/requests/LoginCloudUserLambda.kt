/*
 * Logs a Purple Cloud user in. It stores the email and password in PSPrefs, then sends them
 * through requestFlow to the cloud login URL built from the base URL, with LoginCloudUserCallback
 * handling the result.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import com.dorvobex.purplesdk.sdkmodels.PUserLoginCModel
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import endpoints.cloudLoginUrl

/**
 * Saves the credentials and attempts to log in a Purple Cloud user.
 */
class LoginCloudUserLambda(
    private val request: PULoginRequest
) : Function3<String, String, String, Unit> {
    override fun invoke(baseUrl: String, email: String, password: String) {
        val map = mapOf(
            "email" to email,
            "password" to password,
        )

        // This runs before the request goes out, so the credentials stay saved even if the login
        // fails.
        PSPrefs.savePurpleUserLoginCModel(PUserLoginCModel(email, password))

        request.psCloudApiRepository.requestFlow(
            url = cloudLoginUrl(baseUrl),
            params = map,
            callback = LoginCloudUserCallback(request)
        )
    }
}

/*
 * Sends a forgot-password request for the given email: it builds the endpoint from the base URL
 * and passes the email as the only parameter. The result goes to a ForgetPasswordCloudUserCallback
 * bound to the same login request.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import utils.forgetPasswordUrl

class ForgetPasswordCloudLambda(private val request: PULoginRequest) : (String, String) -> Unit {
    override fun invoke(baseUrl: String, email: String) {
        val params = mapOf(
            "email" to email,
        )
        request.psCloudApiRepository.forgetPasswordCloudUser(
            url = forgetPasswordUrl(baseUrl),
            params = params,
            callback = ForgetPasswordCloudUserCallback(request)
        )
    }
}

/*
 * Submits a username and password to the register endpoint derived from the base URL.
 * RegisterUserCallback handles the reply.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import endpoints.registerUrl

class RegisterUserLambda(
    private val request: PMediaMCloudLoginRequest
) : Function3<String, String, String, Unit> {
    override fun invoke(baseUrl: String, userName: String, password: String) {
        val additionData = mapOf("username" to userName, "password" to password)
        // Registration goes through the generic fetchData call rather than a dedicated repository
        // method.
        request.pSMediaManagementCloudApiRepository.fetchData(
            registerUrl(baseUrl),
            additionData,
            RegisterUserCallback(request)
        )
    }
}

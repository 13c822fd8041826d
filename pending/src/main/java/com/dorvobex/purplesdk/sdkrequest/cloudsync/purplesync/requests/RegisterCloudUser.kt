/*
 * Registers a cloud user by sending the name, email and password fields as a JSON body to the
 * register URL, with a listener for the registration state.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import app.sdk.login.ErrorMapper
import kotlinx.coroutines.launch

class RegisterCloudUser(
    private val loginRequest: PULoginRequest
) : (String, String, String, String, String) -> Unit {
    override fun invoke(
        baseUrl: String,
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ) {
        // These keys are the field names the request body carries.
        val entry = mapOf("first_name" to firstName, "last_name" to lastName, "email" to email, "password" to password)
        val apiRepository = loginRequest.psCloudApiRepository
        val url = ErrorMapper.registerUrl(baseUrl)
        val listener = notifyRegisterState(loginRequest)
        // submitJson runs inside the coroutine, so invoke never blocks on the network.
        apiRepository.scope.launch { apiRepository.submitJson(url, entry, listener) }
    }
}

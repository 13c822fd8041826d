package com.dorvobex.purplesdk.sdkrequest.requests

import app.connection.FindConnectionCoroutine
import app.cloud.LoginCredentials
import kotlinx.coroutines.runBlocking

class AuthResultHandler2(
    private val request: PSLoginRequest,
    private val loginData: LoginCredentials
) : (Long) -> Unit {
    override fun invoke(authResult: Long) {
        // Only -1 triggers the existing-connection check. Every other result goes straight to
        // login.
        if (authResult == -1L) {
            val authData = request.getPsAuthData()
            // runBlocking holds the calling thread until the lookup returns.
            val isConnection = runBlocking(
                block = FindConnectionCoroutine(
                    authData,
                    loginData.loginType,
                    loginData.playlistName,
                    loginData.domainUrl,
                    loginData.username,
                    loginData.password
                )
            )
            if (isConnection) {
                // An existing matching connection stops the login: code 35 on a retry, 3
                // otherwise.
                if (loginData.isRetry) {
                    request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 35, it) }
                } else {
                    request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 3, it) }
                }
                return
            }
        }
        request.getPsApiRepository()
            .login(loginData, NotifyLoginCallback(loginData, request))
    }
}

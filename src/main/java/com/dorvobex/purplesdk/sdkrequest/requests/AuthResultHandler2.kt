/*
 * Checks credentials with InitXstreamCallback, but first, when the auth result is -1, looks for a
 * matching stored connection and stops with error code 3 if one exists.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.connection.findConnection
import app.cloud.LoginCredentials
import kotlinx.coroutines.runBlocking

class AuthResultHandler2(
    private val request: PSLoginRequest,
    private val loginData: LoginCredentials
) : (Long) -> Unit {
    override fun invoke(authResult: Long) {
        if (authResult == -1L) {
            val authData = request.psAuthData
            // runBlocking holds the calling thread until the lookup finishes, so calling this on
            // the main thread stalls it.
            val isConnection = runBlocking {
                findConnection(
                    authData,
                    loginData.loginType,
                    loginData.playlistName,
                    loginData.domainUrl,
                    loginData.password,
                    loginData.username
                )
            }
            if (isConnection) {
                request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 3, it) }
                return
            }
        }
        request.psApiRepository.checkCredentials(loginData, InitXstreamCallback(loginData, request))
    }
}

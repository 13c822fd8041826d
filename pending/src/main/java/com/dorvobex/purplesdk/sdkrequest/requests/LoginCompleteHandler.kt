/*
 * Callback for an integer login result: exactly 1 continues by fetching the MAC-key playlist with
 * the credentials, and any other value launches MacKeyLoginCoroutine on the request's database
 * scope.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import kotlinx.coroutines.launch

class LoginCompleteHandler(private val request: PSLoginRequest, private val loginState: LoginCredentials): (Int)->Unit {
    override fun invoke(result: Int) {
        if (result == 1) {
            request.fetchMacKeyPlaylist(loginState)
        } else {
            request.dbScope.launch(
                block = MacKeyLoginCoroutine(request)
            )
        }
    }
}

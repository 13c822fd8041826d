/*
 * Turns a URL and playlist name into a LoginInitCallback and launches VodRepository with it on the
 * auth data's scope.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import app.connection.VodRepository
import kotlinx.coroutines.launch

class LaunchPlaylistAuthCallback(private val request: PSLoginRequest, private val model: LoginCredentials) : Function2<String, String, Unit> {
    override fun invoke(url: String, playlistName: String) {
        val authData = request.psAuthData
        val callback = LoginInitCallback(request, model, url, playlistName)
        // Arguments go in as name then URL, the reverse of invoke's order.
        authData.scope.launch(block = VodRepository(playlistName, url, authData, callback, null))
    }
}

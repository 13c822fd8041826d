/*
 * Handles the integer result of a playlist step, where -1 means carry on and any other value is
 * forwarded as the error code. On -1 with cloud sync on, Xtream, DNS and OneStream logins build a
 * parameter map from the request's connection data and add the playlist to the cloud. Other login
 * types, or cloud sync off, update only the local playlist.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.AddPlaylistType
import com.dorvobex.purplesdk.sdknums.PSLoginType

class CloudSyncPlaylistHandler(private val model: LoginCredentials, private val request: PSLoginRequest) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        if (result == -1) {
            if (PurpleSDK.isCloudSyncOn()) {
                when (model.loginType) {
                    // DNS logins share this branch and are sent with the Xtream playlist type.
                    PSLoginType.XSTREAM, PSLoginType.DNS_LOGIN -> {
                        // Each value is a string template, so a null connection field is sent as
                        // the text null rather than left out.
                        val params = mutableMapOf(
                            "type" to AddPlaylistType.XSTREAM.type,
                            "username" to "${request.psData.connection.username}",
                            "playlist_name" to "${request.psData.connection.playlistName}",
                            "password" to "${request.psData.connection.password}",
                            "dns" to "${request.psData.connection.domainUrl}"
                        )
                        // playlist_id is included only when the model carries one; otherwise the
                        // key is absent.
                        model.playlistId?.let { params["playlist_id"] = it }
                        request.addCloudSyncUserPlaylist(params, model)
                    }
                    PSLoginType.ONESTREAM -> {
                        val params = mutableMapOf(
                            "type" to AddPlaylistType.ONE_STREAM.type,
                            "username" to "${request.psData.connection.username}",
                            "playlist_name" to "${request.psData.connection.playlistName}",
                            "password" to "${request.psData.connection.password}",
                            "dns" to "${request.psData.connection.domainUrl}"
                        )
                        model.playlistId?.let { params["playlist_id"] = it }
                        request.addCloudSyncUserPlaylist(params, model)
                    }
                    // Other login types have no cloud playlist form and are stored locally only.
                    else -> request.updateLocalUserPlaylist(model)
                }
            } else {
                request.updateLocalUserPlaylist(model)
            }
        } else {
            // Example: a result of 5 reaches the listener as code 5; nothing is dispatched when no
            // listener is set.
            request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, result, it) }
        }
    }
}

/*
 * Serves as the Int callback of a login request. On -1 it either builds a DNS-login parameter map
 * from the request's connection data and the reseller code and sends it, with the credentials, to
 * the request's cloud-sync path, or passes the credentials to the local update path. Any other
 * code goes to the error dispatcher.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.AddPlaylistType
import app.cloud.LoginCredentials

/**
 * Handles the login result code: -1 adds the playlist (to cloud sync when it is on,
 * locally otherwise); any other code is dispatched as an error.
 */
internal class LoginResultHandler(
    private val request: PSLoginRequest,
    private val playlistData: LoginCredentials,
    private val resellerCode: String,
) : (Int) -> Unit {
    override fun invoke(isActiveDevice: Int) {
        if (isActiveDevice == -1) {
            if (PurpleSDK.isCloudSyncOn()) {
                // LinkedHashMap keeps insertion order, so the parameters are sent in the order
                // they are put here.
                val dnsLoginParams = LinkedHashMap<String, String?>().apply {
                    put("type", AddPlaylistType.DNS_LOGIN.type)
                    put("username", request.psData.connection.username.toString())
                    put("password", request.psData.connection.password.toString())
                    put("dns", request.psData.connection.domainUrl.toString())
                    put("reseller_code", resellerCode)
                    // A null or empty playlist name falls back to the default "Purple Player".
                    if (request.psData.connection.playlistName != null && !request.psData.connection.playlistName
                            .equals("")
                    ) {
                        put("playlist_name", request.psData.connection.playlistName.toString())
                    } else {
                        put("playlist_name", "Purple Player")
                    }
                    // playlist_id is added only when the credentials already carry an id;
                    // otherwise the key is absent rather than null.
                    playlistData.playlistId?.let {
                        put("playlist_id", it)
                    }
                }
                request.addCloudSyncUserPlaylist(dnsLoginParams, playlistData)
            } else {
                request.updateLocalUserPlaylist(playlistData)
            }
        } else request.hErrorListener?.let {
            PSErrorDispatcher.dispatchError(null, isActiveDevice, it)
        }
    }
}

/*
 * Handles the result code of a playlist login step. On success it either builds a map of playlist
 * fields from the request's connection data and reseller code and sends it to cloud sync, or
 * updates the local user playlist when cloud sync is off. Either path hands the same credentials
 * on so later steps can report back.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.AddPlaylistType

class LoginPlaylistResultHandler(
    private val request: PSLoginRequest,
    private val callback: LoginCredentials,
    private val resellerCode: String
) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        // -1 signals success; any other value is passed on as an error code
        if (resultCode == -1) {
            if (PurpleSDK.isCloudSyncOn()) {
                // These keys form the payload for addCloudSyncUserPlaylist, with type fixed to the
                // DNS login playlist type.
                val playlistInfo = mutableMapOf<String, Any>().apply {
                    put("type", AddPlaylistType.DNS_LOGIN.type)
                    put("username", request.psData.connection.username.toString())
                    put("password", request.psData.connection.password.toString())
                    put("dns", request.psData.connection.domainUrl.toString())
                    put("reseller_code", resellerCode)
                    val playlistName = request.psData.connection.playlistName
                    if (playlistName != null && !playlistName.contains("")) put("playlist_name", playlistName.toString()) else put("playlist_name", "Sample Playlist")
                    // playlist_id is added only when the credentials carry one, otherwise the key
                    // is absent from the map.
                    callback.playlistId?.let { put("playlist_id", it) }
                }
                request.addCloudSyncUserPlaylist(playlistInfo, callback)
            } else {
                request.updateLocalUserPlaylist(callback)
            }
        } else {
            // The error listener is optional, so with none set the failure is dropped without any
            // report.
            request.hErrorListener?.let { ErrorDispatcher.dispatchError(null,
                resultCode,
                it
            ) }
        }
    }
}

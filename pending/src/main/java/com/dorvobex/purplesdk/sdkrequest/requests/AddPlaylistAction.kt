/*
 * Adds an M3U playlist. With cloud sync on, it builds form parameters, saves the new name and URL
 * into the stored connection, then sends the parameters to the cloud. With sync off, only the
 * local user playlist is updated.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.AddPlaylistType

internal class AddPlaylistAction(
    private val request: PSLoginRequest,
    private val listener: LoginCredentials,
    private val playlistName: String,
    private val m3uUrl: String
) : () -> Unit {
    override fun invoke() {
        if (PurpleSDK.isCloudSyncOn()) {
            val params: MutableMap<String, String> = mutableMapOf(
                "type" to AddPlaylistType.M3U.type,
                "playlist_name" to playlistName,
                "m3u_url" to m3uUrl
            )
            // The playlist_id key is added only when the listener holds an id, so a null id leaves
            // the key out.
            listener.playlistId?.let {
                params["playlist_id"] = it
            }
            request.psData.saveConnectionInfo(
                request.psData.connection.copy(playlist_name = playlistName, m3u_url = m3uUrl)
            )
            request.addCloudSyncUserPlaylist(params, listener)
        } else {
            request.updateLocalUserPlaylist(listener)
        }
    }
}

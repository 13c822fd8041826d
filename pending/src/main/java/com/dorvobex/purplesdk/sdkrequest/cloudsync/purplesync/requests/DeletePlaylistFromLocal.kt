/*
 * Chooses between deleting a playlist in the cloud and deleting it from local storage, based on
 * the SDK-wide cloud-sync flag and the configuration's playlistId and uid.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import app.cloud.CloudConfiguration

class DeletePlaylistFromLocal(
    private val playlistRequest: PUPlaylistRequest,
    private val cloudConfiguration: CloudConfiguration
) : (String, Long) -> Unit? {
    override fun invoke(baseUrl: String, p2: Long): Unit? {
        // With sync on and a playlistId present, only the cloud path runs; otherwise the code
        // falls back to the local delete.
        return if (PurpleSDK.isCloudSyncOn()) {
            val optional = cloudConfiguration.playlistId?.let {
                DeletePlaylistCloudUser(
                    playlistRequest,
                    p2,
                    baseUrl
                ).invoke(it)
            }
            // Null here only when playlistId is null, because the cloud invoke returns a non-null
            // Unit.
            if (optional == null) {
                // A null uid skips deletion and yields null; a non-numeric uid makes toLong throw
                // NumberFormatException.
                cloudConfiguration.uid?.let {
                    playlistRequest.deletePlaylistFromLocal(
                        it.toLong(),
                        cloudConfiguration.playlistId
                    )
                }
            } else {
                optional
            }
        } else {
            cloudConfiguration.uid?.let {
                playlistRequest.deletePlaylistFromLocal(
                    it.toLong(),
                    cloudConfiguration.playlistId
                )
            }
        }
    }
}

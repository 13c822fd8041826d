/*
 * Signals a finished playlist request to its success listener as code 200 with an empty message.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

class PlaylistSuccessCoroutine(
    private val request: PMediaMCloudPlaylistRequest
) {
    fun run() {
        request.hSuccessListener?.invoke(200, "")
    }
}

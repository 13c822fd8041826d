package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

// Delivers a 200 with an empty body to the success listener, if one is set.
internal class PlaylistSuccessCoroutine2(
    private val request: PMediaMCloudPlaylistRequest
) {
    suspend fun run() {
        request.hSuccessListener?.let { it.invoke(200, "") }
    }
}

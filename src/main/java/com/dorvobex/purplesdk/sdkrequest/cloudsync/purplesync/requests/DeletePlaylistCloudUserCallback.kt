/*
 * Completes a cloud playlist deletion by removing the local copy on success and on error alike, so
 * the local record goes away whatever the server answers.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import callback.SdkCallback2

class DeletePlaylistCloudUserCallback(
    private val request: PUPlaylistRequest,
    private val uId: Long,
    private val playlistId: String?
) : SdkCallback2 {

    override fun onSdkResponse(response: Any?) {
        request.deletePlaylistFromLocal(uId, playlistId)
    }

    override fun onSdkError(t: Throwable) {
        request.deletePlaylistFromLocal(uId, playlistId)
    }
}

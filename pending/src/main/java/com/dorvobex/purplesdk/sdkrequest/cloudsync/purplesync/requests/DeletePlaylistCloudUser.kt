/*
 * Deletes a cloud playlist. The base URL and local playlist id are fixed at construction, and the
 * remote playlist id arrives per call.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import app.sdk.login.ErrorMapper
import kotlinx.coroutines.launch

class DeletePlaylistCloudUser(
    private val playlistRequest: PUPlaylistRequest,
    private val localPlaylistId: Long,
    private val baseUrl: String
) : (String) -> Unit {
    override fun invoke(playlistId: String) {
        val jsonResponseParser = playlistRequest.pSCloudPlaylistApiRepository
        val url = ErrorMapper.deletePlaylistUrl(baseUrl, playlistId)
        // The listener gets both ids, so its callback can match the remote deletion to the local
        // playlist row.
        val listener = notifyDeletePlaylistUpdated(playlistRequest, localPlaylistId, playlistId)
        // The request runs asynchronously on the parser's scope; invoke itself always returns
        // immediately.
        jsonResponseParser.scope.launch { performPutRequest(jsonResponseParser, url, listener) }
    }
}

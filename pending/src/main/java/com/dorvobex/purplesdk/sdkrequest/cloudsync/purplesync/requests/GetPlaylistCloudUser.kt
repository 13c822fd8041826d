package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import app.sdk.login.ErrorMapper
import kotlinx.coroutines.launch

class GetPlaylistCloudUser(
    private val playlistRequest: PUPlaylistRequest
) : (String) -> Unit {
    /**
     * Starts the get-playlist request on the repository scope without waiting; results and errors
     * reach playlistRequest's listeners.
     */
    override fun invoke(baseUrl: String) {
        val jsonResponseParser = playlistRequest.pSCloudPlaylistApiRepository
        val url = ErrorMapper.getPlaylistUrl(baseUrl)
        val listener = notifyGetPlaylistError(playlistRequest)
        jsonResponseParser.scope.launch { requestJsonResponse(jsonResponseParser, url, listener) }
    }
}

/*
 * Passes the received message, which may be null, to the playlist request's shared subtitle
 * search, together with the subtitle URL, the request itself and both result listeners.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.OpenSubtitlesUrl

class SearchSubtitleCallback(
    private val subtitleUrl: OpenSubtitlesUrl,
    private val request: PMediaMCloudPlaylistRequest,
    private val err: (Any?) -> Unit,
    private val success: (Any?, Any?) -> Unit
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        PMediaMCloudPlaylistRequest.`searchSubtitle$internalAPICall`(
            subtitleUrl,
            request,
            err,
            success,
            msg
        )
    }
}

/*
 * Scraper callback that continues a subtitle search: it passes the IMDb id it receives to
 * searchSubtitleInternalAPICall with the stored URL, request and both result callbacks.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.OpenSubtitlesUrl

internal class SubtitleSearchCallback(
    private val url: OpenSubtitlesUrl,
    private val request: PMediaMCloudPlaylistRequest,
    private val onFound : (String) -> Unit,
    private val onError : (String, String?) -> Unit
) : Function1<String, Unit> {
    override fun invoke(imdbId: String) {
        PMediaMCloudPlaylistRequest.searchSubtitleInternalAPICall(url,request,onFound, onError, imdbId)
    }
}

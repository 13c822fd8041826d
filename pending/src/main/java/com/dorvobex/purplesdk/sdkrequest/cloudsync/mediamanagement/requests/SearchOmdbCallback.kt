/*
 * Handles an OMDB search result for a subtitle lookup. With no IMDb id, it asks PScrapper to find
 * or upload the movie or episode by query. SearchSubtitleCallback or SubtitleSearchCallback then
 * continues the subtitle search with the id the scraper returns. With an id, it searches subtitles
 * at once and also sends the serialized search result to PScrapper. Stream types other than VOD
 * and SERIES get no scraper call, so without an id neither onFound nor onNotFound is reached.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import android.app.Activity
import com.google.gson.Gson
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitlesUrl
import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

internal class SearchOmdbCallback(
    private val url: OpenSubtitlesUrl,
    private  val activity: Activity,
    private val request: PMediaMCloudPlaylistRequest,
    private val onFound : (String) -> Unit,
    private val onNotFound : (String, String?) -> Unit
) : Function1<SearchOMDBModel, Unit> {

    override fun invoke(searchModel: SearchOMDBModel) {
        // Here the subtitle search waits on the scraper, and null takes the place of the search
        // JSON passed in the other branch.
        if (searchModel.imdbID == null) {
            if (url.getStreamType() == PSStreamType.VOD) {
                PScrapper.findOrUploadMovie(
                    url.getQuery().toString(), true, null,
                    SearchSubtitleCallback(url, request, onFound, onNotFound)
                )
            } else if (url.getStreamType() == PSStreamType.SERIES) {
                PScrapper.findOrUploadEpisode(
                    activity,
                    url.getQuery().toString(), null, url.getSeason().toString(),
                    url.getEpisode().toString(), true, null,
                    SubtitleSearchCallback(url, request, onFound, onNotFound)
                )
            }

        } else {
            // The subtitle search starts before the scraper calls below, so it does not wait on
            // them.
            PMediaMCloudPlaylistRequest.searchSubtitleInternalAPICall(
                url,
                request,
                onFound,
                onNotFound,
                searchModel.imdbID
            )
            // These scraper calls pass the search result as JSON; their replies go to
            // NoOpStringCallback or NoOpSubtitleCallback.
            if (url.getStreamType() == PSStreamType.VOD) {
                PScrapper.findOrUploadMovie(
                    url.getQuery().toString(),
                    true,
                    Gson().toJson(searchModel),
                    NoOpStringCallback
                )
            } else if (url.getStreamType() == PSStreamType.SERIES) {
                // For series the OMDB title is passed too; toString turns a null title into the
                // text "null".
                PScrapper.findOrUploadEpisode(
                    activity,
                    url.getQuery().toString(),
                    searchModel.title.toString(),
                    url.getSeason().toString(),
                    url.getEpisode().toString(),
                    true,
                    Gson().toJson(searchModel),
                    NoOpSubtitleCallback
                )
            }

        }
    }
}

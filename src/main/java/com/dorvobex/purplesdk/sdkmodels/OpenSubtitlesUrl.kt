/*
 * Builds an OpenSubtitles REST search URL from optional filters. The finalURL getter rebuilds the
 * URL from the immutable properties on every read.
 */
package com.dorvobex.purplesdk.sdkmodels

import com.dorvobex.purplesdk.sdknums.PSStreamType

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

data class OpenSubtitlesUrl(
    val streamType: PSStreamType,
    val query: String? = null,
    val episodeName : String? = null,

    val subLanguageId: String? = null,
    val episode: Int? = null,
    val imdbId: String? = null,
    val movieByteSize: Long? = null,
    val movieHash: String? = null,
    val season: Int? = null,
    val tag: String? = null,
    val releaseYear: String? = null
) {

    val finalURL: String
        @Throws(UnsupportedEncodingException::class)
        get() {
            var url = "https://rest.opensubtitles.org/search"

            if (episode != null)
                // An episode replaces the base path instead of appending to it, so it always comes
                // first. For example, episode 3, imdbId tt1 and subLanguageId eng give
                // .../search/episode-3/imdbid-tt1/sublanguageid-eng.
                url = "https://rest.opensubtitles.org/search/episode-$episode"

            if (imdbId != null)
                url += "/imdbid-$imdbId"

            if (movieByteSize != null)
                url += "/moviebytesize-$movieByteSize"

            if (movieHash != null)
                url += "/moviehash-$movieHash"

            if (query != null)
                // Only the query is UTF-8 URL-encoded; the encode call can throw
                // UnsupportedEncodingException, which the getter declares.
                url += "/query-" + URLEncoder.encode(query, "utf-8")

            if (season != null)
                url += "/season-$season"

            url += "/sublanguageid-$subLanguageId"

            if (tag != null)
                url += "/tag-$tag"

            return url
        }
}

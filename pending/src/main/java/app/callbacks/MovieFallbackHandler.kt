package app.callbacks

import app.request.RequestLauncher
import com.dorvobex.imdbscrapper.PScrapper

/**
 * Falls back to the movie lookup/upload when the movie search fails
 */
class MovieFallbackHandler(
    val imdbId: String,
    val apiCalling: RequestLauncher,
    val allowUpload: Boolean,
    val searchTitle: String?,
    val onMovieFound: (String?) -> Unit
) : (String?) -> Unit {
    /**
     * The argument is ignored. Any failure reruns findOrUploadMovie with the imdbId given at
     * construction.
     */
    override fun invoke(releaseYear: String?) {
        PScrapper.findOrUploadMovie(imdbId, apiCalling, allowUpload, searchTitle, onMovieFound)
    }
}

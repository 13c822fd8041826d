/*
 * Picks a movie by title from a search result and reports its IMDb id. An empty or null list hands
 * off to PScrapper.findOrUploadMovie. Otherwise onMovieId runs once, with null when nothing
 * matched. A non-null responseJson is then parsed into OMDBMovie and passed to
 * updateMovieResponse.
 */
package app.callbacks

import app.request.RequestLauncher
import com.google.gson.Gson
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.models.OMDBMovie
import com.dorvobex.imdbscrapper.models.SearchMovieModel

/**
 * Handles the result of searching for a movie after API response
 */
class MovieSearchResultHandler(
    val responseJson: String?,
    val apiCalling: RequestLauncher,
    val allowUpload: Boolean,
    val searchTitle: String?,
    val onMovieId: (String?) -> Unit
) : (List<SearchMovieModel?>?) -> Unit {
    override fun invoke(searchResults: List<SearchMovieModel?>?) {
        if (searchResults == null || searchResults.isEmpty()) {
            PScrapper.findOrUploadMovie(responseJson, apiCalling, allowUpload, searchTitle, onMovieId)
            return
        }

        var searchItemResult: SearchMovieModel? = null
        for (resultModel in searchResults) {
            // Kotlin's nullable equals is exact and case-sensitive, and a null title matches a
            // null searchTitle; the first match wins.
            if (resultModel?.title.equals(searchTitle)) {
                searchItemResult = resultModel
                break
            }
        }
        onMovieId(searchItemResult?.imdb_id)
        if (responseJson != null) {
            val gson = Gson()
            val movieModelResult: OMDBMovie = gson.fromJson(responseJson, OMDBMovie::class.java)

            // If no result matched, the id sent is the string "null".
            PScrapper.updateMovieResponse(apiCalling, searchItemResult?.id.toString(), movieModelResult)
        }
    }
}

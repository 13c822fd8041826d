/*
 * Finds a series by name and then searches that series for the requested episode. An empty or null
 * result falls back to PScrapper.findOrUploadEpisode in movie-name mode. Otherwise the first
 * result whose title equals searchTitle is chosen. A JSON body keyed by title or series id is
 * built, and an episode search is launched whose success goes through EpisodeSearchParser to
 * EpisodeSearchResultHandler and whose error goes to EpisodeSearchErrorHandler. Both handlers
 * carry the chosen series.
 */
package app.callbacks

import android.app.Activity
import app.request.EpisodeSearchParser
import app.request.RequestLauncher
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.models.SearchSeriesModel

/**
 * Handles the result of searching for a series by name
 */
class SeriesSearchResultHandler(
    val apiCalling: RequestLauncher,
    val seriesTitle: String?,
    val seasonNumber: String,
    val episodeNumber: String,
    val allowUpload: Boolean,
    val searchTitle: String?,
    val activity: Activity,
    val onEpisodeId: (String?) -> Unit,
    val responseJson: String?
) : (List<SearchSeriesModel?>?) -> Unit {
    override fun invoke(searchResults: List<SearchSeriesModel?>?) {
        if (searchResults == null || searchResults.isEmpty()) {
            PScrapper.findOrUploadEpisode(
                allowUpload, searchTitle, apiCalling, activity,
                seasonNumber, episodeNumber, onEpisodeId, searchByMovieName = true, seriesModel = null
            )
            return
        }

        // Series found, now search for episodes
        var seriesItemResult: SearchSeriesModel? = null
        for (resultModel in searchResults) {
            // Plain == comparison, which is case-sensitive; if nothing matches, seriesItemResult
            // stays null and both handlers get a null series.
            if ((resultModel?.title) == searchTitle) {
                seriesItemResult = resultModel
                break
            }
        }
        // -1 marks that no series matched.
        val seriesId = seriesItemResult?.id ?: -1
        // This local shadows the property and holds only the opening of the JSON body. A non-null
        // seriesTitle "Dark" with season "1" and episode "2" yields {"title":"Dark",
        // "season_number":"1", "episode_number":"2"}; otherwise the first key is series_id.
        val seriesTitle = if (seriesTitle != null) "{\n   \"title\":\"" + seriesTitle + "\",\n" else "{\n   \"series_id\":\"" + seriesId + "\",\n"

        // Create nested callback for episode search
        val episodeHandler = EpisodeSearchResultHandler(
            seriesModel = seriesItemResult,
            onEpisodeId = onEpisodeId,
            episodeJson = responseJson,
            allowUpload = allowUpload,
            searchTitle = searchTitle,
            apiCalling = apiCalling,
            activity = activity,
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber
        )

        val episodeErrorHandler = EpisodeSearchErrorHandler(
            seriesModel = seriesItemResult,
            allowUpload = allowUpload,
            searchTitle = searchTitle,
            apiCalling = apiCalling,
            activity = activity,
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber,
            onEpisodeId = onEpisodeId
        )

        RequestLauncher.Companion.launch(
            api = 11111,
            apiUrl = "https://api.nocodebackend.com/search/episodes?Instance=YOUR_INSTANCE_ID",
            requestBody = """$seriesTitle   "season_number":"$seasonNumber",
   "episode_number":"$episodeNumber"
}""",
            parser = EpisodeSearchParser(episodeHandler),
            error = episodeErrorHandler
        )
    }
}

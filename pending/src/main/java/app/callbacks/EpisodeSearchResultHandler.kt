/*
 * Picks the requested episode out of a series-based episode search and reports its IMDb id. An
 * empty or null result list falls back to PScrapper.findOrUploadEpisode in series mode. Otherwise
 * onEpisodeId is called exactly once, with null when nothing matched, and then a non-null
 * episodeJson is parsed and sent to PScrapper.updateEpisodeResponse.
 */
package app.callbacks

import android.app.Activity
import app.request.RequestLauncher
import com.google.gson.Gson
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.models.OMDBEpisode
import com.dorvobex.imdbscrapper.models.SearchEpisodeModel
import com.dorvobex.imdbscrapper.models.SearchSeriesModel

/**
 * Handles the result of searching for episodes by series ID/title
 */
class EpisodeSearchResultHandler(
    val seriesModel: SearchSeriesModel?,
    val onEpisodeId: (String?) -> Unit,
    val episodeJson: String?,
    val allowUpload: Boolean,
    val searchTitle: String?,
    val apiCalling: RequestLauncher,
    val activity: Activity,
    val seasonNumber: String,
    val episodeNumber: String,
) : (List<SearchEpisodeModel?>?) -> Unit {
    override fun invoke(searchResults: List<SearchEpisodeModel?>?) {
        if (searchResults == null || searchResults.isEmpty()) {
            PScrapper.findOrUploadEpisode(
                allowUpload, searchTitle, apiCalling, activity,
                seasonNumber, episodeNumber, onEpisodeId, searchByMovieName = false, seriesModel
            )
            return
        }

        // Pick the episode matching the requested season and episode
        var sItemResult: SearchEpisodeModel? = null
        // The first result whose season_number and episode_number both equal the requested strings
        // wins; null entries never match.
        for (resultModel in searchResults) {
            if (resultModel?.season_number == seasonNumber) {
                if (resultModel.episode_number == episodeNumber) {
                    sItemResult = resultModel
                    break
                }
            }
        }
        // This is called even when nothing matched, with null, so callers always get an answer.
        onEpisodeId(sItemResult?.imdb_id)

        // Optionally update episode details if we have JSON response
        if (episodeJson != null) {
            val gson = Gson()
            val episodeModelResult: OMDBEpisode = gson.fromJson(episodeJson, OMDBEpisode::class.java)
            // With no match, sItemResult?.id.toString() gives the string "null"; the series id is
            // null when seriesModel is null.
            PScrapper.updateEpisodeResponse(apiCalling, sItemResult?.id.toString(), seriesModel?.id, episodeModelResult)
        }
    }
}

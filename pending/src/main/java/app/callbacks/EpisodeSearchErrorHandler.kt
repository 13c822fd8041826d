/*
 * When the series-based episode search reports an error, retries through
 * PScrapper.findOrUploadEpisode in its series mode (searchByMovieName = false), passing the series
 * model it was given.
 */
package app.callbacks

import android.app.Activity
import app.request.RequestLauncher
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.models.SearchSeriesModel

/**
 * Handles error/null response from series-based episode search
 */
class EpisodeSearchErrorHandler(
    val seriesModel: SearchSeriesModel?,
    val allowUpload: Boolean,
    val searchTitle: String?,
    val apiCalling: RequestLauncher,
    val activity: Activity,
    val seasonNumber: String,
    val episodeNumber: String,
    val onEpisodeId: (String?) -> Unit,
) : (String?) -> Unit {
    /**
     * The error text is ignored; every error takes the same fallback.
     */
    override fun invoke(error: String?) {
        PScrapper.findOrUploadEpisode(
            allowUpload, searchTitle, apiCalling, activity,
            seasonNumber, episodeNumber, onEpisodeId, searchByMovieName = false, seriesModel
        )
    }
}

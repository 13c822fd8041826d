package app.callbacks

import android.app.Activity
import app.request.RequestLauncher
import com.dorvobex.imdbscrapper.PScrapper

/**
 * Falls back to the episode lookup by series name when the series search fails
 */
class EpisodeFallbackHandler(
    val allowUpload: Boolean,
    val title: String?,
    val apiCalling: RequestLauncher,
    val activity: Activity,
    val seasonNumber: String,
    val episodeNumber: String,
    val onEpisodeId: (String?) -> Unit,
) : (String?) -> Unit {
    /**
     * The argument is ignored. The lookup reruns by name with searchByMovieName true and no series
     * model.
     */
    override fun invoke(releaseYear: String?) {
        PScrapper.findOrUploadEpisode(
            allowUpload, title, apiCalling, activity,
            seasonNumber, episodeNumber, onEpisodeId,
            searchByMovieName = true, seriesModel = null
        )
    }
}

/*
 * Builds the IMDb episodes URL for a series and season and loads it through
 * PScrapper.loadWebSeriesInWebView to collect episode ids.
 */
package app.callbacks

import android.app.Activity
import app.request.RequestLauncher
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.models.SearchSeriesModel

/**
 * Loads the IMDb season page in a WebView to extract episode IDs
 */
class SeasonPageLoader(
    val activity: Activity,
    val seasonNumber: String,
    val title: String?,
    val apiCalling: RequestLauncher,
    val onResult: (String?) -> Unit,
    val seriesModel: SearchSeriesModel?
) : (String?, Int?) -> Unit {
    override fun invoke(seriesIMDbId: String?, id: Int?) {
        // For example, id tt123 and season "2" give the episodes page for tt123 with season=2.
        val apiRequest =
            "https://www.imdb.com/title/${seriesIMDbId}/episodes/?season=${seasonNumber}&ref_=ttep"

        PScrapper.loadWebSeriesInWebView(
            activity, seasonNumber, title, apiCalling,
            apiRequest, onResult, seriesId = id ?: seriesModel?.id
        )
    }
}

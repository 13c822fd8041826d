/*
 * Finds a title the same way MovieScrapeRoutine does, but across series, movie, episode and
 * miniseries result types. It then either reports the id directly or first saves it through a
 * create request.
 */
package app.callbacks

import app.request.CreatedResponseParser
import app.request.RequestLauncher
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.ext.extractImdbIdFromTitle
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

internal class SeriesScrapeRoutine(private val title: String, private val shouldSave: Boolean, private val apiClient: RequestLauncher, private val onResult: ( String?, Int?) -> Unit) {

    suspend fun run() {

        val imdbDocument = Jsoup.connect("https://www.imdb.com/search/title/?title=$title&title_type=tv_series,feature,tv_episode,tv_movie,tv_miniseries").header("Accept-Language", "en-US").get()
        val listDocs = imdbDocument.select("div.ipc-metadata-list-summary-item__c")
        val (foundRightNode,foundRightName,foundRaiting) = PScrapper.findContentElement(listDocs,title,0)
        val foundRightLink = (foundRightNode as Element?)?.attr("href")
        val imdb_id = extractImdbIdFromTitle(foundRightLink)

        // On every path shown, onResult gets imdb_id as its first argument. The Int comes only
        // through the success callback; a failed save or no save passes null.
        if (shouldSave) {
            RequestLauncher.launch(
                client = 11111,
                address = "https://api.nocodebackend.com/create/series?Instance=YOUR_INSTANCE_ID",
                params = "{\"title\" : ${JSONObject.quote(title)},\"imdb_id\" : \"${imdb_id}\",\"imdb_rating\" : \"${foundRaiting}\"}",
                onSuccess = CreatedResponseParser(IntResultCallback(onResult, imdb_id)),
                onFailed = NullResultCallback(onResult, imdb_id)
            )
        } else {
            onResult(imdb_id, null)
        }

    }

}

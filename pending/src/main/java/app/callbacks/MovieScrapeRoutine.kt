/*
 * Looks up a movie title on the IMDb search page, limited to feature and TV-movie results, and
 * records it. Jsoup fetches the page, the result items go to PScrapper.findContentElement, and the
 * link of the chosen item yields an id. onFound gets that id first, then a create request with the
 * title, id and rating goes out through apiClient.
 */
package app.callbacks

import app.request.RequestLauncher
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.ext.extractImdbIdFromTitle
import com.dorvobex.imdbscrapper.models.MovieCreateRequest
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

internal class MovieScrapeRoutine(private val title: String, private val onFound: (id: String?) -> Unit, private val apiClient: RequestLauncher) {

    suspend fun run() {

        val imdbDocument = Jsoup.connect("https://www.imdb.com/search/title/?title=$title&title_type=feature,tv_movie").header("Accept-Language", "en-US").get()
        val listDocs = imdbDocument.select("div.ipc-metadata-list-summary-item__c")
        val (foundRightNode,foundRightName,foundRaiting) = PScrapper.findContentElement(listDocs,title,0)
        // If no item matches, the link is null, and that null is still passed to
        // extractImdbIdFromTitle.
        val foundRightLink = (foundRightNode as Element?)?.attr("href")
        val imdb_id = extractImdbIdFromTitle(foundRightLink)

        onFound(imdb_id)
        PScrapper.createMovieAPICall(apiClient, MovieCreateRequest(original_title = title, imdb_id = imdb_id, imdb_rating = foundRaiting))
    }

}

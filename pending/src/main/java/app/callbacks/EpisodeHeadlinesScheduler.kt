/*
 * Turns an IMDb season page's HTML, sent from a WebView, into an episode IMDb id and a background
 * scraping job. sendHtml picks out the episode title blocks and stores them in the shared
 * PScrapper.newsHeadlines, startIndex and endIndex, so each call overwrites the previous call's
 * values. Each block whose parsed season and episode match the requested ones is reported through
 * episodeImdbId. All blocks are then written as JSON to a cache file, and a one-time
 * CreateEpisodeRecursiveApiWorker is queued with that file's path and the index range.
 */
package app.callbacks

import android.app.Activity
import android.webkit.JavascriptInterface
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.request.RequestLauncher
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.ext.extractImdbIdFromTitle
import com.dorvobex.imdbscrapper.ext.parseSeasonEpisodeTitle
import com.dorvobex.imdbscrapper.work.CreateEpisodeRecursiveApiWorker
import java.io.File
import java.util.Objects
import java.util.UUID
import org.json.JSONArray
import org.jsoup.Jsoup

/**
 * JavaScript interface receiving the episode page HTML from a WebView
 */
class EpisodeHeadlinesScheduler(
    val context: Activity,
    apiCalling: RequestLauncher,
    val seriesId: Int?,
    val seasonNumber: String,
    val episodeNumber: String,
    val episodeImdbId: (String) -> Unit
) {
    /**
     * The annotation exposes the method to page JavaScript through the WebView bridge, which calls
     * it on a bridge thread rather than the main thread.
     */
    @JavascriptInterface
    fun sendHtml(html: String) {
        val doc = Jsoup.parse(html)
        PScrapper.newsHeadlines = doc.select("div.ipc-title.ipc-title--base.ipc-title--title.ipc-title-link-no-icon.ipc-title--on-textPrimary")
        val totalElements = PScrapper.newsHeadlines.size
        Objects.toString(PScrapper.newsHeadlines)
        // Season and episode are compared as strings, so "1" and "01" do not match; the callback
        // runs once per matching block, so it may run several times or not at all.
        for (el in PScrapper.newsHeadlines) {
            val href = el.select("a.ipc-title-link-wrapper").first()?.attr("href")
            val imdbId = extractImdbIdFromTitle(href)
            val titleDbId = el.select("div.ipc-title__text").text()
            val parsedTitle = parseSeasonEpisodeTitle(PScrapper.extractTitles(titleDbId))
            val logTitle = "episode:  ID:$imdbId : Name=> $parsedTitle"

            // Check if this is the episode we want
            if (parsedTitle.first == seasonNumber && parsedTitle.second == episodeNumber) {
                episodeImdbId(imdbId)
            }
        }
        // The range 0 to size covers every block, so the worker is given the whole list.
        PScrapper.startIndex = 0
        PScrapper.endIndex = PScrapper.newsHeadlines.size

        // Create WorkManager request for episode IMDB ID scraping
        val elements = PScrapper.newsHeadlines
        val start = PScrapper.startIndex
        val end = PScrapper.endIndex

        // Save elements as a JSON string
        val elementsJson = JSONArray().apply {
            for (element in elements) {
                put(element.outerHtml())
            }
        }.toString()
        // The HTML travels through a file because WorkManager Data is size-limited, and the random
        // UUID keeps calls from overwriting each other's files.
        val file = File(context.cacheDir, "elements_data_${UUID.randomUUID()}.txt")
        file.writeText(elementsJson)
        val filePath = file.absolutePath

        val inputData = Data.Builder()
            .putString("filePath", filePath)
            .putInt("startIndex", start)
            .putInt("endIndex", end)
            .putInt("seriesId", seriesId ?: 1)
            .build()

        val recursiveWorkRequest = OneTimeWorkRequest.Builder(CreateEpisodeRecursiveApiWorker::class.java)
            .setInputData(inputData)
            .build()

        // The work runs later in the background, after this method has returned.
        WorkManager.getInstance(context).enqueue(recursiveWorkRequest)
    }
}

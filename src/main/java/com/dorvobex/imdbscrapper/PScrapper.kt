package com.dorvobex.imdbscrapper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import app.cloud.ServerSetting
import com.dorvobex.imdbscrapper.ext.extractImdbIdFromTitle
import com.dorvobex.imdbscrapper.ext.parseSeasonEpisodeTitle
import com.dorvobex.imdbscrapper.ext.removeLeadingNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/**
 * Finds the IMDb id of a movie or of a series episode by scraping IMDb's search and episode
 * pages (reached through ServerSetting, so a stand-in server can answer them). The id is passed
 * to the caller's callback on the main thread; when nothing matches, the callback is not called.
 */
@Keep
object PScrapper {
    private const val IMDB = "https://www.imdb.com"
    private val client by lazy { OkHttpClient() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val main = Handler(Looper.getMainLooper())

    /**
     * These are shared by every caller, since PScrapper is a singleton object.
     */
    var startIndex = 0
    var endIndex: Int = -1

    /**
     * The result titles of the last search page read. Reading this before any search has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var newsHeadlines: Elements

    fun extractTitles(input: String): String {
        // Unlike removeLeadingNumber, exactly one whitespace must follow the dot, so "1.Foo" is
        // returned unchanged.
        return input.replace(Regex("^\\d+\\.\\s"), "") // Remove leading numbers followed by a dot and space
    }

    fun findContentElement(
        elements: Elements, query: String, index: Int
    ): Triple<Element?, String?, String?> {
        // Past the last element, this falls back to the first element paired with the query itself
        // and an empty rating. On an empty list, elements[0] throws and the element becomes null.
        if (index >= elements.size) return try {
            Triple(
                elements[0],
                query,
                ""
            )
        } catch (_: Exception) {
            Triple(null, query, "")
        }
        val element = elements[index].select("a.ipc-title-link-wrapper").first()
        val contentElement = element?.selectFirst("h3.ipc-title__text")
        val series = contentElement?.text()

        // A title exists only when the link, its heading and the heading text were all found.
        val title = if (element != null && contentElement != null && series != null) {
            series.removeLeadingNumber()
        } else null

        val rating = element?.selectFirst("span.ipc-rating-star--rating")?.text()?.removeLeadingNumber()
        // This is a case-insensitive prefix match, so the query "dark" accepts "Dark Matter".
        // Titles that failed to parse are skipped. Each miss recurses once, so stack depth grows
        // with the list length.
        return if (title?.startsWith(query, ignoreCase = true) == true) {
            Triple(element, title, rating)
        } else {
            findContentElement(elements, query, index + 1)
        }
    }

    fun findOrUploadEpisode(
        context: Activity,
        seriesName: String,
        episodeId: String?,
        seasonNumber: String,
        episodeNumber: String,
        payloadType: Boolean,
        fetchedStreamableLinks: String?,
        episodeImdbId: (String) -> Unit
    ) {
        scope.launch {
            val seriesId = runCatching { searchTitle(seriesName, payloadType) }.getOrNull() ?: return@launch
            val page = runCatching { read("$IMDB/title/$seriesId/episodes/?season=$seasonNumber") }.getOrNull() ?: return@launch
            val episode = Jsoup.parse(page).select("a[href*=/title/tt]").firstOrNull { link ->
                val (season, number, _) = link.text().trim().parseSeasonEpisodeTitle()
                season == seasonNumber.trimStart('0') && number == episodeNumber.trimStart('0')
            }
            extractImdbIdFromTitle(episode?.attr("href"))?.let { id -> main.post { episodeImdbId(id) } }
        }
    }

    fun findOrUploadMovie(
        movieName: String,
        resolutionLess: Boolean,
        fetchedStreamableLinks: String?,
        movieImdbId: (String) -> Unit
    ) {
        scope.launch {
            runCatching { searchTitle(movieName, resolutionLess) }.getOrNull()?.let { id -> main.post { movieImdbId(id) } }
        }
    }

    /**
     * Searches IMDb for the name (without its quality tags and year when resolutionLess) and
     * returns the id of the first result whose title starts with it, else of the first result.
     */
    private fun searchTitle(name: String, resolutionLess: Boolean): String? {
        val query = if (resolutionLess) cleanName(name) else name.trim()
        val url = "$IMDB/find/".toHttpUrl().newBuilder().addQueryParameter("q", query).build().toString()
        val document = Jsoup.parse(read(url))
        newsHeadlines = document.select("li.ipc-metadata-list-summary-item")
        endIndex = newsHeadlines.size - 1
        val (element, _, _) = findContentElement(newsHeadlines, query, startIndex)
        return extractImdbIdFromTitle(
            (element?.takeIf { it.tagName() == "a" } ?: element?.selectFirst("a.ipc-title-link-wrapper"))?.attr("href")
        )
    }

    /** "Movie Name (2019) 1080p" becomes "Movie Name". */
    internal fun cleanName(name: String): String = name
        .replace(Regex("\\((19|20)\\d{2}\\)|\\[[^]]*]"), " ")
        .replace(Regex("(?i)\\b(4k|uhd|fhd|hd|sd|hevc|x26[45]|\\d{3,4}p)\\b"), " ")
        .replace(Regex("\\s+"), " ")
        .trim()

    private fun read(url: String): String =
        client.newCall(Request.Builder().url(ServerSetting.url(url)).header("User-Agent", "Mozilla/5.0").build()).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
            response.body?.string().orEmpty()
        }
}

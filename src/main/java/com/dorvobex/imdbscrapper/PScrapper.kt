package com.dorvobex.imdbscrapper

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.annotation.Keep
import app.callbacks.EpisodeFallbackHandler
import app.callbacks.EpisodeHeadlinesScheduler
import app.callbacks.MovieFallbackHandler
import app.callbacks.MovieScrapeRoutine
import app.callbacks.MovieSearchResultHandler
import app.callbacks.SeasonPageLoader
import app.callbacks.SeriesScrapeRoutine
import app.callbacks.SeriesSearchResultHandler
import app.callbacks.WebViewHtmlFetcher
import app.request.ErrorLogger
import app.request.ErrorLoggerAlt
import app.request.ErrorTagLogger
import app.request.MovieSearchParser
import app.request.RequestLauncher
import app.request.SeriesSearchParser
import app.request.SuccessLogger
import app.request.SuccessLoggerAlt
import app.request.SuccessTagLogger
import com.google.gson.Gson
import com.dorvobex.imdbscrapper.ext.removeLeadingNumber
import com.dorvobex.imdbscrapper.models.MovieCreateRequest
import com.dorvobex.imdbscrapper.models.OMDBEpisode
import com.dorvobex.imdbscrapper.models.OMDBMovie
import com.dorvobex.imdbscrapper.models.SearchSeriesModel
import com.dorvobex.imdbscrapper.models.ext.toCreateEpisodeRequestBody
import com.dorvobex.imdbscrapper.models.ext.toCreateMovieRequestBody
import com.dorvobex.imdbscrapper.models.ext.toEpisodeCreateRequest
import com.dorvobex.imdbscrapper.models.ext.toMovieCreateRequest
import com.dorvobex.imdbscrapper.web.AdvancedWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/**
 * Scrapes IMDb for movie and series metadata and stores it through the backend API.
 */
@Keep
object PScrapper {
    fun createMovieAPICall(apiCalling: RequestLauncher, request: MovieCreateRequest) {
        apiCalling.launch(
            11111,
            "https://api.nocodebackend.com/create/movies?Instance=YOUR_INSTANCE_ID",
            toCreateMovieRequestBody(request),
            SuccessLogger,
            ErrorLogger
        )
    }

    /**
     * The slash after the id is required: "/title/tt123/?ref_=x" yields "tt123", while
     * "/title/tt123" or a null href yields null.
     */
    private fun extractTitleId(href: String?): String? {
        val regex = Regex("/title/(tt\\d+)/")
        val matchResult = regex.find(href ?: "")
        return matchResult?.groupValues?.get(1)
    }

    /**
     * These are shared by every caller, since PScrapper is a singleton object.
     */
    var startIndex = 0
    var endIndex: Int = -1
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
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
        // One launcher serves each lookup and is shared by the result and fallback handlers, so
        // their follow-up requests go through it.
        val apiCalling = RequestLauncher()
        val titleResultHandler = SeriesSearchResultHandler(
            apiCalling,
            episodeId,
            seasonNumber,
            episodeNumber,
            payloadType,
            seriesName,
            context,
            episodeImdbId,
            fetchedStreamableLinks
        )
        val seriesErrorHandler = EpisodeFallbackHandler(
            payloadType,
            seriesName,
            apiCalling,
            context,
            seasonNumber,
            episodeNumber,
            episodeImdbId
        )
        // The body is {"title": seriesName}. A failed search goes to EpisodeFallbackHandler rather
        // than through the parser.
        apiCalling.launch(
            11111,
            "https://api.nocodebackend.com/search/series?Instance=YOUR_INSTANCE_ID",
            Gson().toJson(mapOf("title" to seriesName)),
            SeriesSearchParser(titleResultHandler),
            seriesErrorHandler
        )
    }

    fun updateEpisodeResponse(
        apiCalling: RequestLauncher, episodeId: String, index: Int?, responseDTO: OMDBEpisode
    ) {
        apiCalling.launch(
            22222,
            "https://api.nocodebackend.com/update/episodes/$episodeId?Instance=YOUR_INSTANCE_ID",
            toCreateEpisodeRequestBody(responseDTO.toEpisodeCreateRequest(index)),
            SuccessTagLogger,
            ErrorTagLogger
        )
    }

    fun updateMovieResponse(
        apiCalling: RequestLauncher, movieId: String, fetchedStreamableLinks: OMDBMovie
    ) {
        apiCalling.launch(
            22222,
            "https://api.nocodebackend.com/update/movies/$movieId?Instance=YOUR_INSTANCE_ID",
            toCreateMovieRequestBody(fetchedStreamableLinks.toMovieCreateRequest()),
            SuccessLoggerAlt,
            ErrorLoggerAlt
        )
    }

    fun findOrUploadMovie(
        movieName: String,
        resolutionLess: Boolean,
        fetchedStreamableLinks: String?,
        movieImdbId: (String) -> Unit
    ) {
        val apiCalling = RequestLauncher()
        val movieSearchResultHandler = MovieSearchResultHandler(
            fetchedStreamableLinks,
            apiCalling,
            resolutionLess,
            movieName,
            movieImdbId
        )
        val movieResultFallbackHandler = MovieFallbackHandler(
            fetchedStreamableLinks,
            apiCalling,
            resolutionLess,
            movieName,
            movieImdbId
        )
        // The body is {"title": movieName}. A failed search goes to MovieFallbackHandler rather
        // than through the parser.
        apiCalling.launch(
            11111,
            "https://api.nocodebackend.com/search/movies?Instance=YOUR_INSTANCE_ID",
            Gson().toJson(mapOf("title" to movieName)),
            MovieSearchParser(movieSearchResultHandler),
            movieResultFallbackHandler
        )
    }

    fun innerScrapSeries(
        noData: Boolean,
        nameWithResolutionType: String,
        apiCalling: RequestLauncher,
        context: Activity,
        season: String,
        episode: String,
        onResult: (String) -> Unit,
        resolutionLess: Boolean,
        preferredSeries: SearchSeriesModel
    ) {
        // With noData false, nothing is scraped.
        if (noData) scrapSeries(
            nameWithResolutionType,
            resolutionLess,
            apiCalling,
            SeasonPageLoader(context, season, episode, apiCalling, onResult, preferredSeries)
        )
    }

    fun innerScrapMovie(
        fetchedStreamableLinks: String?,
        apiCalling: RequestLauncher,
        noData: Boolean,
        nameWithResolutionType: String,
        onResult: (String) -> Unit
    ) {
        // Links already at hand are parsed as an OMDBMovie and created directly. Scraping runs
        // only when there are none and noData is true.
        fetchedStreamableLinks?.let { links ->

            val currentMovieDTO = Gson().fromJson(links.toString(), OMDBMovie::class.java)
            createMovieAPICall(apiCalling, currentMovieDTO.toMovieCreateRequest())
        } ?: kotlin.run {
            if (noData) scrapMovie(nameWithResolutionType, apiCalling, onResult)
        }
    }

    fun loadWebSeriesInWebView(
        context: Activity,
        seasonNumber: String,
        episodeNumber: String,
        apiCalling: RequestLauncher,
        finalWebUrl: String,
        episodeImdbId: (String) -> Unit,
        nullableIndex: Int?
    ) {
        // The WebView has to be created and configured on the main thread
        Handler(Looper.getMainLooper()).post {
            val advancedWebView = AdvancedWebView(context).apply {
                this.setListener(context, WebViewHtmlFetcher(this))
                // Page scripts reach the scheduler under the name "AndroidInterface".
                this.addJavascriptInterface(
                    EpisodeHeadlinesScheduler(
                        context,
                        apiCalling,
                        nullableIndex,
                        seasonNumber,
                        episodeNumber,
                        episodeImdbId,
                    ),
                    "AndroidInterface"
                )
                this.setMixedContentAllowed(false)
                this.setDesktopMode(true)
                this.settings.allowFileAccess = false
                this.loadUrl(finalWebUrl)
                this.setPadding(0, 0, 0, 0)
                // The value is a percentage, so 1 asks for the smallest zoom the view allows.
                this.setInitialScale(1)
                this.settings.loadWithOverviewMode = false
                this.settings.javaScriptEnabled = true
                this.settings.builtInZoomControls = false
                this.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                // setRendererPriorityPolicy exists only from API 26. Passing true lets the
                // priority be waived while the view is not visible.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
                }
            }
        }
    }

    private fun scrapMovie(
        nameWithResolutionType: String, apiCalling: RequestLauncher, onResult: (String) -> Unit
    ) {
        // Runs on the IO dispatcher so that network and parsing work stays off the main thread.
        CoroutineScope(
            Dispatchers.IO
        ).launch(
            block = MovieScrapeRoutine(nameWithResolutionType, onResult, apiCalling)
        ).start()
    }

    private fun scrapSeries(
        nameWithResolutionType: String,
        resolutionLess: Boolean,
        apiCalling: RequestLauncher,
        runScrapper: (String, Int) -> Unit
    ) {
        // Runs on the IO dispatcher, off the main thread. The routine hands its results to
        // runScrapper.
        CoroutineScope(
            Dispatchers.IO
        ).launch(
            block = SeriesScrapeRoutine(nameWithResolutionType, resolutionLess, apiCalling, runScrapper)
        ).start()
    }
}

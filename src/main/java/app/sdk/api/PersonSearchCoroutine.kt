/*
 * Searches for people by name: it fills the API key and query into a URL template, runs the
 * request flow on the IO dispatcher, and delivers each parsed result to onResult. Errors thrown
 * upstream are caught and sent to onError, so collection on the caller's scope ends without
 * rethrowing.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import app.cloud.ServerSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class PersonSearchCoroutine(
    private val apiKey: String,
    private val query: String,
    private val api: ApiRepository2,
    private val onError: (Throwable) -> Unit,
    private val onResult: (SearchActorTmdbModel) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fill the key and the search text into the URL template
        val url = ServerSetting.url("https://api.themoviedb.org/3/search/person?api_key=tmdb_api_key&query=tmdb_search")
            .replace("tmdb_api_key", apiKey)
            .replace("tmdb_search", query)
        // flowOn moves only the upstream request onto IO, and catch sits after it, so it sees
        // request failures but not failures raised inside the collector.
        val flow = flow(SearchActorFlow(api, url))
            .flowOn(Dispatchers.IO)
            .catch { ErrorCallbackHandler(onError).handle(it) }
        flow.collect(SearchActorTmdbCollector(onResult, scope, onError))
    }
}

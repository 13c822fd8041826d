/*
 * Builds a TMDB search URL for one stream type and query. It runs the search through
 * SearchTmdbFlow on the IO dispatcher and routes errors to onError. Results go to
 * SearchTmdbCollector, which gets both callbacks.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import app.cloud.ServerSetting
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StreamTypeSearchRunner(
    private val scope: CoroutineScope,
    private val apiKey: String,
    private val query: String,
    private val streamType: PSStreamType,
    private val repository: ApiRepository2,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (SearchTmdbModel) -> Unit
) {

    suspend fun run() {

        // Placeholders are replaced in order: the key, then the query, then the stream type's
        // tmdbName.
        flow(
            SearchTmdbFlow(
                repository,
                ServerSetting.url("https://api.themoviedb.org/3/search/stream_type?api_key=tmdb_api_key&query=tmdb_search")
                    .replace("tmdb_api_key", apiKey)
                    .replace("tmdb_search", query)
                    .replace("stream_type", streamType.tmdbName)
            )
        )
            .flowOn(Dispatchers.IO)
            .catch(ErrorHandlerCatch(onError))
            .collect(
                SearchTmdbCollector(onSuccess, scope, onError)
            )
    }
}

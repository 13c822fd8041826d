/*
 * Fetches one TMDB details record by filling a URL template and loading it through
 * TmdbModelFetcher on the IO dispatcher. Results go to TmdbCollector, which gets onSuccess,
 * onError and the scope, while upstream failures go to onError through ErrorHandlerCatch.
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

internal class TmdbUrlFetchAction(
    private val apiKey: String,
    private val tmdbId: String,
    private val streamType: PSStreamType,
    private val sdkSession: AiRepository,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (TmdbModel) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The placeholders are replaced in the string that ServerSetting.url returns. For example,
        // a key K, id 550 and tmdbName movie give
        // .../3/movie/550?api_key=K&append_to_response=videos,images,credits.
        val url = ServerSetting.url("https://api.themoviedb.org/3/stream_type/tmdb_id?api_key=tmdb_api_key&append_to_response=videos,images,credits")
            .replace("tmdb_api_key", apiKey)
            .replace("tmdb_id", tmdbId)
            .replace("stream_type", streamType.tmdbName)
        return flow { TmdbModelFetcher(sdkSession, url)(this) }
            .flowOn(Dispatchers.IO)
            .catch { e -> ErrorHandlerCatch(onError)(this, e) }
            .collect(TmdbCollector(onSuccess, scope, onError))
    }
}

package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/** Executes the TMDB call for the given id and emits its response. */
internal class TmdbModelFetcher(
    private val apiClientScope: ApiRepository2,
    private val tmdbId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Response<TmdbModel>>) {
        // execute() blocks the collecting thread; HTTP error statuses are emitted as a Response,
        // network failures throw.
        collector.emit(apiClientScope.apiService.getTmdbDetails(tmdbId).execute())
    }
}

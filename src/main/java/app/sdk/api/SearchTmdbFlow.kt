/*
 * Flow block that executes the general search for the query synchronously via the repository's API
 * service and emits the typed Response.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SearchTmdbFlow(
    private val repository: AiRepository,
    private val query: String,
) : suspend (FlowCollector<Response<SearchTmdbModel>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Response<SearchTmdbModel>>) {
        val response = repository.apiService.searchTmdb(query).execute()
        collector.emit(response)
    }
}

/*
 * Flow block that runs the actor search for the query as a blocking call through the repository's
 * API service and emits the typed Response.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SearchActorFlow(
    private val repository: AiRepository,
    private val query: String,
) : suspend (FlowCollector<Response<SearchActorTmdbModel>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Response<SearchActorTmdbModel>>) {
        val response = repository.apiService.searchActorTmdb(query).execute()
        collector.emit(response)
    }
}

/*
 * Flow body for a search by query: it executes the service's search call and emits the single
 * Response, including error statuses, since a non-2xx reply is not thrown.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SearchOmdbFlow(private val repository: AiRepository, private val query: String) : suspend (FlowCollector<Response<SearchOMDBModel>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Response<SearchOMDBModel>>) {
        val call = repository.psApiInterface.searchOmdb(query)
        val res = call.execute()

        collector.emit(res)
    }
}

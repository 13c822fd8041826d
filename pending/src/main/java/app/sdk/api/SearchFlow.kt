/*
 * Emits the raw Response of a synchronous search, built from the query and parameter map, to the
 * given collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class SearchFlow(
    private val collector: FlowCollector<Response<ResponseBody>>,
    private val repository: ApiRepository,
    private val query: String,
    private val params: HashMap<String, String>
) {
    suspend fun run() {
        collector.emit(repository.apiInterface.search(query, params).execute())
    }
}

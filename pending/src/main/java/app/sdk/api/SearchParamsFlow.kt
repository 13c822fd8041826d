/*
 * Performs a blocking fetchWithParams call through the repository's interface and emits the
 * response, including non-2xx ones, to the collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class SearchParamsFlow(
    private val api: AuthRepository,
    private val query: String,
    private val params: Map<String, String>
) {
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks the calling thread; network failures throw here rather than reaching
        // the collector.
        val execute = api.apiInterface.fetchWithParams(query, params).execute()
        collector.emit(execute)
    }
}

/*
 * Runs the paged fetch for page, limit and query synchronously and emits the raw Response;
 * exceptions from execute propagate to whoever calls run.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ApiCallFlowB(
    private val collector: FlowCollector<Response<ResponseBody>>,
    private val repository: CloudRepository,
    private val page: Int,
    private val limit: Int,
    private val query: String
) {
    suspend fun run() {
        collector.emit(repository.apiService.fetchPage(page, limit, query).execute())
    }
}

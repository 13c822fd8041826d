/*
 * Performs a blocking Retrofit queryWithParams call and emits the raw response, successful or not,
 * to the collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class QueryParamsFlow2(
    private val api: JsonResponseParser,
    private val query: String,
    private val params: Map<String, String>
) {
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks, so callers run this on an IO dispatcher; an IOException propagates to
        // the flow's catch.
        val execute = api.apiInterface.queryWithParams(query, params).execute()
        collector.emit(execute)
    }
}

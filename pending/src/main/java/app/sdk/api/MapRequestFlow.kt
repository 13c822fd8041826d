/*
 * Flow block that runs the query with its parameter map as a blocking Retrofit call and emits the
 * one Response, error statuses included.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class MapRequestFlow(
    private val api: ApiService,
    private val query: String,
    private val queryParams: Map<String, String>,
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        val response = api.apiInterface.fetchWithParams(query, queryParams).execute()
        collector.emit(response)
    }
}

/*
 * Performs a blocking Retrofit call with the query and params map and emits the raw response,
 * whatever its HTTP status, to the collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class MapQueryFlow2(
    private val api: ApiRepository,
    private val query: String,
    private val params: HashMap<String, String>
) {
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks the thread, so this must run upstream of flowOn(Dispatchers.IO);
        // network failures throw instead of emitting.
        val execute = api.apiInterface.requestWithParams(query, params).execute()
        collector.emit(execute)
    }
}

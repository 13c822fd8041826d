/*
 * Calls apiInterface.queryParams with the endpoint and parameter map, then emits the raw Retrofit
 * response to the collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ParamsHashMapFlow(
    private val api: ApiRepository,
    private val endpoint: String,
    private val params: HashMap<String, String>
) {

    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks, and network exceptions propagate out of invoke.
        collector.emit(
            api.apiInterface.queryParams(endpoint, params).execute()
        )
    }
}

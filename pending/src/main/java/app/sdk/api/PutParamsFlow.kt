/*
 * Calls apiInterface.putParams with the endpoint and map and emits the raw Retrofit response to
 * the collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class PutParamsFlow(private val api: ApiRepository, private val endpoint: String, private val params: Map<String, String>) {
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // The blocking execute() call throws straight out of invoke on failure.
        collector.emit(api.apiInterface.putParams(endpoint,params).execute())
    }
}

/*
 * Calls AuthRepository's apiInterface.postParams with the endpoint and map, then emits the raw
 * Retrofit response to the collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class PostParamsFlow(
    private val api: AuthRepository,
    private val endpoint: String,
    private val params: Map<String, String>
) {

    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks the calling thread, and its exceptions escape invoke.
        collector.emit(
            api.apiInterface.postParams(endpoint, params).execute()
        )
    }
}

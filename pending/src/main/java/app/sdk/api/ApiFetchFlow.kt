/*
 * Acts as a flow body. It performs one blocking fetch of the endpoint with the request body, then
 * emits the raw Retrofit response, whether it succeeded or not.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.J
import okhttp3.ResponseBody
import retrofit2.Response

class ApiFetchFlow(
    private val service: ApiRepository,
    private val endpoint: String,
    private val requestBody: J
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        val response = service.getApi()
            .fetch(endpoint, requestBody)
            .execute()
        collector.emit(response)      // emit single result
    }
}

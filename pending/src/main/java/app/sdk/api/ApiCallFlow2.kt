/*
 * Runs one blocking details request with the stored token and request body as a flow body, then
 * emits the raw Retrofit response to the collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal class ApiCallFlow2(
    private val api: ApiRepository2,
    private val token: String,
    private val requestBody: RequestBody,
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        collector.emit(api.apiService.fetchDetails(token, requestBody).execute())
    }
}

/*
 * Runs apiInterface.getRequest for the endpoint and emits the raw Retrofit response into the given
 * collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class GetRequestFlow2(
    private val api: ApiRepository,
    private val endpoint: String
) {
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks the current thread until the response or an exception arrives.
        collector.emit(api.apiInterface.getRequest(endpoint).execute())
    }
}

/*
 * Serves as a flow builder block that performs one request with query parameters and emits its
 * Retrofit response.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class FetchRequestLambda(
    private val client: ApiRepository,
    private val url: String,
    private val queryParams: Map<String, String>
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {

    /**
     * execute() blocks the calling thread, and the response is emitted whatever its HTTP status.
     */
    override suspend operator fun invoke(flowCollector: FlowCollector<Response<ResponseBody>>): Unit =
        flowCollector.emit(
            client.apiInterface.fetchWithParams(url, queryParams).execute()
        )

}

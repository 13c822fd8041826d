package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * A cold flow block that executes the request synchronously and emits the raw [Response].
 */
class GetRequestFlow(
    private val api: ApiService,
    private val endpoint: String,
    private val queryParams: Map<String, *>
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks until the response arrives, so it needs flowOn(IO) upstream. Non-2xx
        // responses are emitted, not thrown.
        collector.emit(api.apiInterface.get(endpoint, queryParams).execute())
    }
}

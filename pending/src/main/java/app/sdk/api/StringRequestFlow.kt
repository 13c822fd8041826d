package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Flow block that executes the request and emits its response.
 */
class StringRequestFlow(
    private val api: ApiClient,
    private val query: String,
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks the current thread. Non-2xx statuses are emitted; only failures that
        // throw end the flow.
        val response = api.apiInterface.fetch(query).execute()
        collector.emit(response)
    }
}

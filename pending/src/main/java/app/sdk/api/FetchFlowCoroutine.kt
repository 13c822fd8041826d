/*
 * Flow builder block that performs one blocking request for path with params through
 * api.apiInterface and emits the single raw response it gets.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class FetchFlowCoroutine(
    private val api: ApiRepository,
    private val path: String,
    private val params: Map<String, String>
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {
    override suspend operator fun invoke(flow: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks until the reply arrives. HTTP error statuses are emitted like
        // successes, while transport failures throw into the flow.
        flow.emit(
            api.apiInterface.get(path, params).execute()
        )
    }
}

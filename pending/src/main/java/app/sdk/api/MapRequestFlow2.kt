package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

// Executes the request synchronously and emits the raw response into the flow.
class MapRequestFlow2(
    private val api: ApiClient,
    private val tokenKey: String,
    private val queryParams: HashMap<String, String>
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks the current thread until the response arrives. Non-2xx statuses are
        // still emitted; only transport failures throw.
        val response = api.apiInterface.postCloudSearch(tokenKey, queryParams).execute()
        collector.emit(response)
    }
}

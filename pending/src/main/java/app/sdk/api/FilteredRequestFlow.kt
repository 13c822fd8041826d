package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

// Executes the request synchronously and emits the raw response into the flow.
class FilteredRequestFlow(
    private val repository: ApiClient,
    private val id: String,
    private val filters: Map<String, String>
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks the thread. HTTP error statuses are emitted as responses; only
        // transport failures throw.
        val response = repository.apiInterface.postCloudSettings(id, filters).execute()
        collector.emit(response)
    }
}

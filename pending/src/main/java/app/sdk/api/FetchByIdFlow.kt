package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

// Executes the request synchronously and emits the raw response into the flow.
class FetchByIdFlow(
    private val repository: ApiHolder,
    private val id: String
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks until the response arrives, so this must run off the main thread.
        val response = repository.cloudSyncService.fetchCloudStatus(id).execute()
        collector.emit(response)
    }
}

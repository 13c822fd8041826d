/*
 * Runs one blocking Retrofit call for the key and emits the whole Response, success or error, to
 * the collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ApiCallFlowA(
    private val collector: FlowCollector<Response<ResponseBody>>,
    private val repository: DataRepository,
    private val key: String
) {
    suspend fun run() {
        collector.emit(repository.apiService.fetchByKey(key).execute())
    }
}

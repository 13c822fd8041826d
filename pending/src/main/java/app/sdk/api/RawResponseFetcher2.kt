/*
 * Serves as a flow body: it performs the raw request for endpointId and emits the Retrofit
 * response once.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/** Executes `fetchRawResponse` and emits the raw `Response<ResponseBody>`. */
internal class RawResponseFetcher2(
    private val repository: ApiRepository,
    private val endpointId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks the current thread; an HTTP error is still emitted, and only an I/O
        // failure throws.
        collector.emit(repository.apiInterface.fetchRawResponse(endpointId).execute())
    }
}

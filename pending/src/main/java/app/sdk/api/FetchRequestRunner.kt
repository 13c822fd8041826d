/*
 * Executes the fetch-by-URL call synchronously and emits the raw response, whatever its status, to
 * the supplied collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class FetchRequestRunner(
    private val repository: ApiRepository,
    private val url: String
) {

    suspend fun run(collector: FlowCollector<Response<ResponseBody>>) {
        val resp = repository.apiInterface.fetchByUrl(url).execute()
        collector.emit(resp)
    }
}

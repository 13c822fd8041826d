/*
 * Acts as a flow body. It makes one blocking GET of the URL through the repository's API interface
 * and emits the raw response, error statuses included.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ApiGetFlow(
    private val repository: AuthRepository,
    private val url: String
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        val response = repository.getApiInterface()
            .get(url)
            .execute()
        collector.emit(response)
    }
}

/*
 * Acts as a flow body. It posts the query string through the repository's apiService with a
 * blocking call and emits the single raw response, whatever its status.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ApiPostFlow(
    private val repository: ApiRepository2,
    private val q: String
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        val response = repository.apiService
            .post(q)
            .execute()
        collector.emit(response)
    }
}

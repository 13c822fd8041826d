/*
 * Issues a blocking replaceProfile call with the user id and params, then emits the raw response,
 * success or error, into the collector once.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class RawRequestFlow(
    private val repository: ApiRepository,
    private val userId: String,
    private val params: Map<String, String>
) {
    suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // If execute throws, nothing is emitted and the exception reaches the caller.
        val response = repository.apiInterface.replaceProfile(userId, params).execute()
        collector.emit(response)
    }
}

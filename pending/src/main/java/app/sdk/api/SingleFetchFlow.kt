/*
 * Performs a blocking fetch call for the query and emits the response, whatever its HTTP status,
 * to the collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class SingleFetchFlow(
    private val api: AuthRepository,
    private val query: String
) {
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        val execute = api.apiInterface.fetch(query).execute()
        collector.emit(execute)
    }
}

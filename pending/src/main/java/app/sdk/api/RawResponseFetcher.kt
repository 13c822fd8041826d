/*
 * Performs one blocking request for a raw body with the given headers and emits the Retrofit
 * Response to the collector, whatever its status.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class RawResponseFetcher(private val service: AuthRepository, private val endpoint: String,private val headers: Map<String, String>,) {
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        val response = service.apiInterface.getRawResponse(endpoint,headers).execute()
        collector.emit(response)
    }
}

/*
 * Runs a blocking fetchMediaToken call with the token and params, and emits the raw Retrofit
 * response, success or error, to the collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody
import retrofit2.Response

class MediaTokenFlow(
    private val client: ApiRepository,
    private val token: String,
    private val params: Map<String, String>
) {

    suspend fun run(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks the calling thread, so callers run this off the main thread.
        val response =
            client.apiInterface.fetchMediaToken(token, params).execute()
        collector.emit(response)
    }

}

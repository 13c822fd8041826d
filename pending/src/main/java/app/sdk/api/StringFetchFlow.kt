/*
 * Fetches text for the key synchronously and emits the Response, whose body is a String, to the
 * collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StringFetchFlow(
    private val collector: FlowCollector<Response<String>>,
    private val repository: AiRepository,
    private val key: String
) {
    suspend fun run() {
        collector.emit(repository.apiService.fetchText(key).execute())
    }
}

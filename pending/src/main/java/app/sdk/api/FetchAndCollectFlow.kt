/*
 * Runs a keyed search with extra parameters and reports the result to the listener. The blocking
 * call runs on the IO dispatcher, upstream exceptions go to onSdkError, and ResponseCollector3
 * handles each Response.
 */
package app.sdk.api

import callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FetchAndCollectFlow(
    private val scope: CoroutineScope,
    private val repository: ApiRepository,
    private val key: String,
    private val params: HashMap<String, String>,
    private val listener: SdkCallback3
) {
    suspend fun run() {
        val apiFlow = flow { emit(repository.apiInterface.search(key, params).execute()) }

        apiFlow.flowOn(Dispatchers.IO)
            .catch { listener.onSdkError(it) }
            .collect(ResponseCollector3(scope, listener))
    }
}

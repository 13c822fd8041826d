/*
 * Builds a cold flow from DeviceFetchFlow and runs its producer on the IO dispatcher. Exceptions
 * thrown upstream go to SdkErrorForwarder2, and each response goes to SubtitleResponseCollector,
 * both reporting to one callback.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CoroutineFlowRunner(
    private val repository: ApiRepository,
    private val url: String,
    private val callback: SdkCallback3
) {
    suspend fun run(scope: CoroutineScope) {
        flow(DeviceFetchFlow(repository, url))
            .flowOn(Dispatchers.IO)
            .catch(SdkErrorForwarder2(callback))
            .collect(SubtitleResponseCollector(scope, callback))
    }
}

/*
 * Runs DeviceRequestRunner on the IO dispatcher and passes its output to ApiResponseCollector,
 * reporting upstream exceptions straight to the listener.
 */
package app.sdk.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ItemLoader(private val repository: RecordingClient, private val query: String, private val callback: RecordingListener) {

    suspend operator fun invoke() {
        val flow = flow {
            DeviceRequestRunner(repository, query)
                .invoke(this)
        }.flowOn(Dispatchers.IO)
            .catch {
                // Nothing is emitted once the upstream throws, so the collector sees no value for
                // a failed request.
                callback.onSdkError(it)
            }
        flow.collect(ApiResponseCollector(callback))
    }
}

/*
 * Builds a flow from SimpleGetFlow for the given endpoint id, runs its upstream on the IO
 * dispatcher and passes each emitted value to HistoryResponseCollector2 along with the caller's
 * scope.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Runs the request flow on IO; errors → `callback.onSdkError`. */
internal class FlowCollectionJob(
    private val repository: ApiRepository,
    private val endpointId: String,
    private val callback: SdkCallback3
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // catch sits after flowOn, so upstream failures on IO go to onSdkError; exceptions thrown
        // inside the collector are not caught here.
        flow(SimpleGetFlow(repository, endpointId))
            .flowOn(Dispatchers.IO)
            .catch { throwable -> callback.onSdkError(throwable) }
            .collect(HistoryResponseCollector2(scope, callback))
    }
}

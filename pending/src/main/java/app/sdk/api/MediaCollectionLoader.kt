/*
 * Runs one media request as a cold flow. MediaTokenFlow emits into it on the IO dispatcher. Any
 * exception thrown upstream goes to the handler's onSdkError. Each emitted response goes to a
 * ResponseBodyCollector built with the caller's scope.
 */
package app.sdk.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MediaCollectionLoader(
    private val repository: ApiRepository,
    private val userId: String,
    private val params: Map<String, String>,
    private val handler: SdkCallback3
) {
    /**
     * Suspends until the flow completes. catch only sees upstream failures, so an exception thrown
     * inside the collector propagates to the caller.
     */
    suspend fun load(scope: CoroutineScope) {
        flow {
            MediaTokenFlow(repository, userId, params)(this)
        }.flowOn(Dispatchers.IO)
            .catch { handleError(handler, it) }
            .collect(ResponseBodyCollector(scope, handler))
    }

    private suspend fun handleError(handler: SdkCallback3, error: Throwable) {
        handler.onSdkError(error)
    }
}

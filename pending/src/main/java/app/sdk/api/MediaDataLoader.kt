/*
 * Same pipeline as the media collection loader, but PostRequestFlow produces the responses on the
 * IO dispatcher and a FavouriteResponseCollector consumes them. Upstream failures go to the
 * handler's onSdkError.
 */
package app.sdk.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MediaDataLoader(
    private val repository: ApiRepository,
    private val userId: String,
    private val params: Map<String, String>,
    private val handler: SdkCallback3
) {
    /**
     * Suspends until the flow completes. Errors raised by the collector are not caught by catch
     * and reach the caller.
     */
    suspend fun load(scope: CoroutineScope) {
        flow {
            PostRequestFlow(repository, userId, params)(this)
        }.flowOn(Dispatchers.IO)
            .catch { handleError(handler, it) }
            .collect(FavouriteResponseCollector(scope, handler))
    }

    private suspend fun handleError(handler: SdkCallback3, error: Throwable) {
        handler.onSdkError(error)
    }
}

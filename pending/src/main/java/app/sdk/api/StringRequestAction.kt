/*
 * Requests a path through StringRequestFlow on the IO dispatcher and hands the emitted values to
 * InputStreamCollector with the given scope and callback, while upstream failures go to
 * StringRequestErrorHandler.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StringRequestAction(
    private val callback: SdkCallback,
    private val sdkSession: AiRepository,
    private val path: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        return flow { StringRequestFlow(sdkSession, path)(this) }
            .flowOn(Dispatchers.IO)
            .catch { e -> StringRequestErrorHandler(callback)(this, e) }
            .collect(InputStreamCollector(scope, callback))
    }
}

/*
 * Runs QueryParamsFlow2 on the IO dispatcher with the key and params and hands each result to a
 * RawBodyCollector. That collector shares the same JsonResponseParser instance. Upstream
 * exceptions are passed to the handler's onSdkError.
 */
package app.sdk.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MediaStreamLoader(
    private val repository: JsonResponseParser,
    private val key: String,
    private val params: Map<String, String>,
    private val handler: SdkCallback2
) {
    /**
     * Suspends until the flow finishes; no scope is needed because the collector receives only the
     * parser and handler.
     */
    suspend fun load() {
        flow {
            QueryParamsFlow2(repository, key, params)(this)
        }.flowOn(Dispatchers.IO)
            .catch { handleError(handler, it) }
            .collect(RawBodyCollector(repository, handler))
    }

    private suspend fun handleError(handler: SdkCallback2, error: Throwable) {
        handler.onSdkError(error)
    }
}

/*
 * Sends a request built by PutParamsFlow from endpoint and params as a flow on the IO dispatcher
 * and hands each response to ResponseBodyCollector5.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Runs the request flow with `endpoint` and `params` on IO; errors → `callback.onSdkError`. */
internal class MapRequestFlowJob(
    private val repository: ApiRepository,
    private val endpoint: String,
    private val params: Map<String, Any>,
    private val callback: SdkCallback3
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Because catch follows flowOn, upstream failures are reported through onSdkError.
        // Exceptions raised inside ResponseBodyCollector5 propagate out of invoke.
        flow(PutParamsFlow(repository, endpoint, params))
            .flowOn(Dispatchers.IO)
            .catch { throwable -> callback.onSdkError(throwable) }
            .collect(ResponseBodyCollector5(callback))
    }
}

/*
 * Performs one cancel request for path as a coroutine body. CancelRequestFlow produces the
 * response upstream, CancelErrorCatchLambda receives any upstream failure, and
 * ResponseCallbackCollector receives the response; both are given the same listener.
 */
package app.sdk.api

import app.callbacks.SdkCallback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CancelRequestCoroutine(
    private val repository: AuthRepository,
    private val path: String,
    private val listener: SdkCallback2
) : suspend (CoroutineScope) -> Unit {

    /** Runs the request on the IO dispatcher and passes its result to [ResponseCallbackCollector]. */
    override suspend fun invoke(scope: CoroutineScope) {

        // catch comes after flowOn, so it handles exceptions from the IO-side request but not ones
        // thrown by the collector, which runs in the context of the caller of invoke.
        flow(CancelRequestFlow(repository, path))
            .flowOn(Dispatchers.IO)
            .catch    (CancelErrorCatchLambda(listener))
            .collect  (ResponseCallbackCollector(listener))
    }
}

/*
 * Builds a flow from ApiCallFlow, runs its request on the IO dispatcher, sends thrown errors to
 * ErrorHandlerLambda and sends the response to PlansResponseCollector, with both reporting to one
 * listener.
 */
package app.sdk.api

import callbacks.SdkCallback2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HistoryFetchFlow(
    private val repository: AuthRepository,
    private val query: String,
    private val listener: SdkCallback2
) {
    suspend fun run() {
        // flowOn moves only the upstream request to IO, so catch and collect run on the coroutine
        // that calls run.
        flow(ApiCallFlow(repository, query))
            .flowOn(Dispatchers.IO)
            .catch(ErrorHandlerLambda(listener))
            .collect(PlansResponseCollector(listener))
    }
}

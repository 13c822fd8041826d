package app.sdk.api

import app.sdk.listener.SdkCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Runs the query flow on the IO dispatcher and hands its errors and values to the
 * listener's handlers.
 */
class FetchAndCollect(
    private val listener: SdkCallback,
    private val repository: AiRepository,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves only the upstream request to IO. Placed after flowOn, catch sees request
        // errors but not exceptions thrown by the collector.
        flow(QueryRequestFlow(repository, query))
            .flowOn(Dispatchers.IO)
            .catch(QueryErrorForwarder(listener))
            .collect(QueryResponseCollector(listener))
    }
}

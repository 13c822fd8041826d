/*
 * Runs one request for path and queryParams built by AuthRequestFlow, with that upstream work
 * moved to the IO dispatcher. Upstream failures go to ErrorCatchLambdaTwo, which forwards them to
 * listener.onSdkError. Each emitted response goes to ResponseCollector5, which hands bodies to
 * repository for parsing.
 */
package app.sdk.api

import app.callbacks.SdkCallback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RequestFlowCoroutine(
    private val repository: AuthRepository,
    private val path: String,
    private val queryParams: Map<String, String>,
    private val listener: SdkCallback2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val upstream = flow(AuthRequestFlow(repository, path, queryParams))

        // catch after flowOn sees only upstream errors; an exception inside ResponseCollector5
        // propagates out of invoke.
        upstream
            .flowOn(Dispatchers.IO)
            .catch(ErrorCatchLambdaTwo(listener))
            .collect(ResponseCollector5(repository, listener))
    }
}

/*
 * Runs one fetch-and-deliver cycle in a coroutine scope. PlaylistBodyFetcher produces the
 * response, SdkErrorEmitterC handles upstream failures, and RetryResponseCollector receives each
 * emitted response along with the scope.
 */
package app.sdk.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class FlowCollectJob(
    private val client: ApiRepository,
    private val url: String,
    private val callback: SdkCallback3
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // flowOn moves only the fetcher onto the IO dispatcher. catch only sees exceptions thrown
        // before it in the chain, so failures inside the collector do not reach SdkErrorEmitterC.
        flow(
            PlaylistBodyFetcher(
                client,
                url
            )
        )
            .flowOn(Dispatchers.IO)
            .catch(SdkErrorEmitterC(callback))
            .collect(RetryResponseCollector(scope, callback))
    }
}

/*
 * Fetches a raw response on the IO dispatcher through RawResponseFetcher2 and hands it to
 * RawResponseCollector2 with the caller's scope. Upstream exceptions go to ErrorHandlerLambda2
 * instead.
 */
package app.sdk.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class StreamCollectJob(
    private val client: ApiRepository,
    private val url: String,
    private val callback: SdkCallback3
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // flowOn comes before catch, so the fetch runs off the calling thread and its errors still
        // reach the handler.
        flow(RawResponseFetcher2(client, url))
            .flowOn(Dispatchers.IO)
            .catch(ErrorHandlerLambda2(callback = callback))
            .collect(RawResponseCollector2(scope,callback = callback))
    }
}

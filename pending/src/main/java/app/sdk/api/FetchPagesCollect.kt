/*
 * Wires RequestFlow over the request's url and body to PageResponseCollector, which also receives
 * the caller's scope, the page index and the page list.
 */
package app.sdk.api

import app.sdk.listener.SdkCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Requests one page on the IO dispatcher; errors go to [LoadPagesErrorHandler].
 */
class FetchPagesCollect(
    private val pageIndex: Int,
    private val listener: SdkCallback,
    private val request: DnsQuery,
    private val repository: AiRepository,
    private val pages: List<Any>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves only RequestFlow onto IO, and catch sees only upstream failures, so an
        // exception thrown inside PageResponseCollector bypasses LoadPagesErrorHandler.
        flow(RequestFlow(repository, request.url, request.body))
            .flowOn(Dispatchers.IO)
            .catch(LoadPagesErrorHandler(pageIndex, listener, request, repository, pages))
            .collect(PageResponseCollector(scope, listener, request, repository, pageIndex, pages))
    }
}

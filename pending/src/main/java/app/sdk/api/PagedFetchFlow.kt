/*
 * Fetches one page for a query on the IO dispatcher and passes the response to
 * RawResponseCollector, with request failures routed to ErrorHandlerJob.
 */
package app.sdk.api

import app.callbacks.RecordingListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PagedFetchFlow(
    private val repository: CloudRepository,
    private val page: Int,
    private val pageSize: Int,
    private val query: String,
    private val callback: RecordingListener
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // catch follows flowOn, so it handles request errors but not exceptions thrown by the
        // collector.
        val flow = flow(ApiCallFlowB(repository, page, pageSize, query))
            .flowOn(Dispatchers.IO)
            .catch { error ->
                ErrorHandlerJob(callback).invoke(this, error)
            }
        flow.collect(RawResponseCollector(callback))
    }
}

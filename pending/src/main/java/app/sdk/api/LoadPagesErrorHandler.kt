package app.sdk.api

import app.sdk.listener.SdkCallback
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles an error raised while loading a page. Retries through the repository when the
 * request has a fallback, otherwise reports the error once the last page has failed.
 */
class LoadPagesErrorHandler(
    private val pageIndex: Int,
    private val listener: SdkCallback,
    private val request: DnsQuery,
    private val repository: AiRepository,
    private val pages: List<Any>,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        // A non-empty fallbackUrl retries every failed page. isLast tells the repository whether
        // this was the final page in pages.
        if (request.fallbackUrl.length > 0) {
            val isLast = if (pageIndex == pages.size - 1) true else false
            repository.runMediaFlow(request, isLast, listener)
        } else if (pageIndex == pages.size - 1) {
            // Without a fallback, only a failure on the last page reaches the listener. Errors on
            // earlier pages are dropped.
            listener.onSdkError(cause)
        }
    }
}

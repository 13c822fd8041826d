package app.sdk.api

import app.sdk.listener.SdkErrorCallback
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles an error raised while collecting paged API responses by forwarding it to the listener's error callback.
 */
class PageErrorForwarder(
    private val listener: SdkErrorCallback,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    /**
     * This runs as a catch handler. Because it returns without rethrowing, the flow then ends
     * normally.
     */
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        listener.onSdkError(cause)
    }
}

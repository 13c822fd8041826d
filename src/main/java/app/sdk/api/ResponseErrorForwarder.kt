package app.sdk.api

import app.sdk.listener.SdkResponseCallback
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles an error raised while collecting a per-response flow by forwarding it to the listener's error callback.
 */
class ResponseErrorForwarder(
    private val listener: SdkResponseCallback,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    /**
     * This runs as a catch handler. Because it returns without rethrowing, the flow then ends
     * normally.
     */
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        listener.onSdkError(cause)
    }
}

package app.sdk.api

import app.sdk.listener.SdkCallback
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles an error raised while collecting API responses by forwarding it to the listener's error callback.
 */
class ApiErrorForwarder(
    private val listener: SdkCallback,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    /**
     * This runs as a catch handler. Because it returns without rethrowing, the flow ends normally.
     */
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        listener.onSdkError(cause)
    }
}

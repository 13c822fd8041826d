/*
 * catch handler that forwards the upstream failure to listener.onSdkError without emitting a
 * replacement, so downstream completes normally.
 */
package app.sdk.api

import app.callbacks.SdkCallback2
import kotlinx.coroutines.flow.FlowCollector

class ErrorCatchLambdaTwo(
    private val listener: SdkCallback2
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        flow: FlowCollector<*>,
        cause: Throwable
    ) {
        listener.onSdkError(cause)
    }
}

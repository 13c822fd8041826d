/*
 * catch handler that passes the upstream failure to listener.onSdkError and emits nothing, so the
 * flow then completes normally.
 */
package app.sdk.api

import app.callbacks.SdkCallback2
import kotlinx.coroutines.flow.FlowCollector

class ErrorCatchLambdaFour(
    private val listener: SdkCallback2
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        flow: FlowCollector<*>,
        cause: Throwable
    ) {
        listener.onSdkError(cause)
    }
}

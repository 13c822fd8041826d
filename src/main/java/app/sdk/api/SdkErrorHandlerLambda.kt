/*
 * catch handler that forwards the upstream failure unchanged to callback.onSdkError and emits no
 * replacement value, ending the flow normally.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.flow.FlowCollector

class SdkErrorHandlerLambda(
    private val callback: SdkCallback
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        flow: FlowCollector<*>,
        cause: Throwable
    ) {
        callback.onSdkError(cause)
    }
}

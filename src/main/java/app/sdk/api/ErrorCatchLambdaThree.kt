/*
 * catch handler that hands the upstream failure to the SdkCallback3 listener's onSdkError and
 * emits no value, ending the flow normally.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.flow.FlowCollector

class ErrorCatchLambdaThree(
    private val listener: SdkCallback3
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        flow: FlowCollector<*>,
        cause: Throwable
    ) {
        listener.onSdkError(cause)
    }
}

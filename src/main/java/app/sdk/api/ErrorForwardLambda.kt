/*
 * Flow catch handler that forwards the caught error to SdkCallback2's onSdkError without emitting
 * anything to the collector.
 */
package app.sdk.api

import app.callbacks.SdkCallback2
import kotlinx.coroutines.flow.FlowCollector

class ErrorForwardLambda(
    private val callback: SdkCallback2,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        callback.onSdkError(error)
    }
}

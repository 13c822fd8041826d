/*
 * Flow.catch handler: it reports any upstream exception through callback.onSdkError and emits
 * nothing, so collection ends without rethrowing.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.flow.FlowCollector

internal class SdkErrorReporter2(private val callback: SdkCallback) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        this.callback.onSdkError(throwable)
    }
}

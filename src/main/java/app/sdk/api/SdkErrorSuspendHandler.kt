/*
 * Catch handler for flows: the throwable goes to callback.onSdkError, the collector is ignored and
 * no fallback value is emitted.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.flow.FlowCollector

internal class SdkErrorSuspendHandler(private val callback: SdkCallback) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        this.callback.onSdkError(throwable)
    }
}

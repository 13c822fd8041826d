/*
 * Forwards a throwable caught by a flow unchanged to the callback; nothing is emitted to the
 * collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector

class ErrorForwarder(private val callback: SdkCallback2) {
    suspend operator fun invoke(collector: FlowCollector<Any>, it: Throwable) {
        callback.onSdkError(it)
    }
}

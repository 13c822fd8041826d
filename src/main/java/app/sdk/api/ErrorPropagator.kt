/*
 * Passes a throwable caught by a flow straight to the callback without emitting anything
 * downstream.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector

class ErrorPropagator(private val callback: SdkCallback2) {
    suspend operator fun invoke(collector: FlowCollector<Any>, it: Throwable) {
        callback.onSdkError(it)
    }
}

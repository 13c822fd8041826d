/*
 * Handles a flow error by passing the throwable to the callback's onSdkError. Only the throwable
 * is used.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorHandlerLambda2(
    private val callback: SdkCallback3
) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        callback.onSdkError(error)
    }
}

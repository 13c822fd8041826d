/*
 * Takes a collector and a throwable, matching a catch handler's shape, and forwards the throwable
 * to the callback's onSdkError.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback3
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorDispatcher(
    private val callback: SdkCallback3,
) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable,
    ) {
        callback.onSdkError(error)
    }
}

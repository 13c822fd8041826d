/*
 * Reports a caught flow error straight to callback in the current coroutine, without switching
 * dispatcher.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.flow.FlowCollector

class SdkErrorHandler(private val callback: SdkCallback3) {

    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        callback.onSdkError(error)
    }

}

package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.flow.FlowCollector

/** Catch handler: forwards the error to `callback.onSdkError`. */
internal class ErrorEmitter(
    private val callback: SdkCallback3
) {
    /**
     * The collector is unused; nothing is emitted after the error, so the flow ends.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        callback.onSdkError(error)
    }
}

package app.sdk.api

import app.callbacks.SdkCallback2
import kotlinx.coroutines.flow.FlowCollector

/** Catch handler: forwards the error to `callback.onSdkError`. */
internal class CatchErrorReporter(
    private val callback: SdkCallback2
) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        // The collector is unused; the flow ends after the error is forwarded.
        callback.onSdkError(error)
    }
}

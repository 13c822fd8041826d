/*
 * Forwards a throwable, given together with a flow collector as in a catch handler, to the
 * recording listener's onSdkError.
 */
package app.sdk.api

import app.sdk.callback.RecordingListener
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorHandlerJob(
    private val listener: RecordingListener,
) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable,
    ) {
        listener.onSdkError(error)
    }
}

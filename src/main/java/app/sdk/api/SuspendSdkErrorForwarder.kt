/*
 * Flow catch handler that forwards the upstream Throwable to a RecordingListener and emits nothing
 * in its place.
 */
package app.sdk.api

import callbacks.RecordingListener
import kotlinx.coroutines.flow.FlowCollector

class SuspendSdkErrorForwarder(
    private val listener: RecordingListener
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        emitter: FlowCollector<*>,
        error: Throwable
    ) {
        listener.onSdkError(error)
    }
}

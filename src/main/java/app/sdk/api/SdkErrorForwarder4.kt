/*
 * Flow catch handler that ignores the collector and passes the upstream Throwable to the
 * SdkCallback2 listener.
 */
package app.sdk.api

import callbacks.SdkCallback2
import kotlinx.coroutines.flow.FlowCollector

class SdkErrorForwarder4(
    private val listener: SdkCallback2
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
        listener.onSdkError(error)
    }
}

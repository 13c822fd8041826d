/*
 * Flow catch handler that forwards each caught Throwable to the SdkCallback3 listener without
 * emitting a fallback value.
 */
package app.sdk.api

import callbacks.SdkCallback3
import kotlinx.coroutines.flow.FlowCollector

class SdkErrorRelay4(
    private val listener: SdkCallback3
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        listener.onSdkError(error)
    }
}

/*
 * Passes any throwable given to invoke straight to SdkCallback3.onSdkError; the collector is
 * ignored.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback3
import kotlinx.coroutines.flow.FlowCollector

internal class SdkErrorNotifier2(private val listener: SdkCallback3) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        listener.onSdkError(cause)
    }
}

/*
 * Reports the throwable to an SdkCallback2 listener; the collector parameter is never used.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback2
import kotlinx.coroutines.flow.FlowCollector

class SdkErrorEmitterB(private val sdkListener: SdkCallback2) {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        sdkListener.onSdkError(throwable)
    }
}

/*
 * Passes any caught throwable straight to the listener's onSdkError and ignores the collector
 * argument.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback3
import kotlinx.coroutines.flow.FlowCollector

class SdkErrorEmitter(
    private val sdkListener: SdkCallback3
) {

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
        sdkListener.onSdkError(error)
    }
}

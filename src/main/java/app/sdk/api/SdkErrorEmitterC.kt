/*
 * Forwards the error unchanged to SdkCallback3's onSdkError, leaving the collector untouched.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback3
import kotlinx.coroutines.flow.FlowCollector

class SdkErrorEmitterC(
    private val listener: SdkCallback3
) {

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
        listener.onSdkError(error)
    }
}

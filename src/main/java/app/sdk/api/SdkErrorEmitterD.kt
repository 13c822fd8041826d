/*
 * Sends the given error to the listener's onSdkError, ignoring the supplied collector.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback3
import kotlinx.coroutines.flow.FlowCollector

class SdkErrorEmitterD(
    private val listener: SdkCallback3
) {

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
        listener.onSdkError(error)
    }
}

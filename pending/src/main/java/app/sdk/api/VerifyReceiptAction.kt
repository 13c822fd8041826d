/*
 * Collects ReceiptVerifyFlow and hands each result to ResponseStatusCollector; the CoroutineScope
 * argument is required by the function type but not passed on to either collector.
 */
package app.sdk.api

import app.sdk.callback.RecordingListener
import com.dorvobex.purplesdk.sdkmodels.recording.VerifyReceiptReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Verifies the receipt on the IO dispatcher and reports the outcome to the callback.
class VerifyReceiptAction(
    private val repository: CloudRepository,
    private val request: VerifyReceiptReq,
    private val callback: RecordingListener
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns once the flow has been collected to the end.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only ReceiptVerifyFlow runs on IO; ErrorForwarder2 handles its failures, not exceptions
        // thrown in ResponseStatusCollector.
        flow(ReceiptVerifyFlow(repository, request))
            .flowOn(Dispatchers.IO)
            .catch(ErrorForwarder2(callback))
            .collect(ResponseStatusCollector(callback))
    }
}

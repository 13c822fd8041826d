/*
 * Requests VPN data for a category from RecordingClient on the IO dispatcher and collects the
 * result into a ResponseEmitter bound to the listener.
 */
package app.sdk.api

import app.callbacks.RecordingListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class VpnRequestLambda(
    private val repository: RecordingClient,
    private val category: String,
    private val callback: RecordingListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow {
            // Any exception from getVPN is routed to the listener's onSdkError rather than to the
            // emitter.
            emit(
                repository.getVPN(
                    category
                )
            )
        }
            .flowOn(Dispatchers.IO)
            .catch { e -> callback.onSdkError(e) }
            .collect(ResponseEmitter(callback))
    }
}

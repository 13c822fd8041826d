/*
 * Feeds an endpoint and two bodies to DualRequestFlow, which emits on the IO dispatcher, and sends
 * the values to DualRequestCollector with the passed scope.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.J

class DualRequestAction(
    private val sdkSession: AiRepository,
    private val endpoint: String,
    private val primaryBody: J,
    private val secondaryBody: J,
    private val errorCallback: SdkCallback
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        return flow {
            DualRequestFlow(
                sdkSession, endpoint, primaryBody, secondaryBody
            )(this)
        }
            .flowOn(Dispatchers.IO)
            .catch { e -> DualRequestErrorHandler(errorCallback)(this, e) }
            .collect(DualRequestCollector(scope, errorCallback))
    }
}

/*
 * Runs one blocking raw-body request on the IO dispatcher inside a cold flow and reports the
 * outcome to an SdkCallback2 listener.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch

internal class FetchFlowRunner(
    private val service: AuthRepository,
    private val endpoint: String,
    private val headers: Map<String, String>,
    private val listener: SdkCallback2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow { emit(service.apiInterface.getRawResponse(endpoint,headers).execute()) }
            .flowOn(Dispatchers.IO)
            .catch { listener.onSdkError(it) }
            .collect(ResponseBodyCollector2(listener))
    }
}

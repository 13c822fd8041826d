/*
 * Sends a request built from a URL and a string parameter map through SearchParamsFlow on the IO
 * dispatcher. Upstream exceptions go to SdkErrorEmitterB and responses go to ResponseCollector6,
 * both reporting through one callback.
 */
package app.sdk.api

import app.callbacks.SdkCallback2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.CoroutineScope

class MapRequestRunner(
    private val repository: AuthRepository,
    private val url: String,
    private val params: Map<String, String>,
    private val callback: SdkCallback2
) {

    suspend fun run(scope: CoroutineScope) {
        flow(SearchParamsFlow(repository, url, params))
            .flowOn(Dispatchers.IO)
            .catch(SdkErrorEmitterB(callback))
            .collect(ResponseCollector6(callback))
    }
}

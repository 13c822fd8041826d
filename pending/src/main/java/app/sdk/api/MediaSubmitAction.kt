/*
 * Queries media with a key and string parameters through MediaQueryFlow on the IO dispatcher, and
 * hands failures and results to MediaErrorHandler and MediaCollector, both built with
 * errorCallback.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MediaSubmitAction(
    private val apiClient: ApiClient,
    private val key: String,
    private val params: Map<String, String>,
    private val errorCallback: SdkCallback3
) {
    /**
     * Returns only after the whole flow has been collected, so a caller waiting on it waits for
     * the network call to finish.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        return flow {
            MediaQueryFlow(
                apiClient, key, params
            )(this)
        }
            .flowOn(Dispatchers.IO)
            .catch { e -> MediaErrorHandler(errorCallback)(this, e) }
            .collect(MediaCollector(errorCallback))
    }
}

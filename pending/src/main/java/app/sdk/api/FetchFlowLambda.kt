/*
 * Calls fetchRemoteData on the IO dispatcher and hands the one Response, with the scope, to
 * ResponseCollector4. An exception from the call is delivered to the callback as onSdkError.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class FetchFlowLambda(
    private val repository: ApiRepository,
    private val key: String,
    private val params: Map<String, String>,
    private val callback: SdkCallback3
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow {
            // The HashMap cast runs inside the flow builder, so a mismatched map type surfaces
            // through catch as an SDK error.
            emit(
                repository.fetchRemoteData(
                    key,
                    params as HashMap<String, String>
                )
            )
        }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                callback.onSdkError(e)
            }
            .collect(ResponseCollector4(scope, callback))
    }
}

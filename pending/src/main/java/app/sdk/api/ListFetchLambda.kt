/*
 * Requests details through AuthRepository.getiPTVDetails on the IO dispatcher. The Response is
 * passed to a StringResponseCollector2, and exceptions go to onSdkError.
 */
package app.sdk.api

import app.callbacks.SdkCallback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class ListFetchLambda(
    private val repository: AuthRepository,
    private val key: String,
    private val params: Map<String, String>,
    private val callback: SdkCallback2
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The emitted call casts params to HashMap, and a failed cast is reported like any other
        // fetch error.
        flow {
            emit(
                repository.getiPTVDetails(
                    key,
                    params as HashMap<String, String>
                )
            )
        }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                callback.onSdkError(e)
            }
            .collect(StringResponseCollector2(callback))
    }
}

/*
 * Fetches a profile through repository.profile on the IO dispatcher and passes the single Response
 * to a UserProfileCollector, while any fetch exception goes to onSdkError.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class FetchAndCollectLambda(
    private val repository: ApiRepository,
    private val key: String,
    private val params: Map<String, String>,
    private val callback: SdkCallback3
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow {
            // The cast needs params to be a HashMap at runtime. Otherwise the ClassCastException
            // is thrown inside the flow and reaches onSdkError.
            emit(
                repository.profile(
                    key,
                    params as HashMap<String, String>
                )
            )
        }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                callback.onSdkError(e)
            }
            .collect(UserProfileCollector(callback))
    }
}

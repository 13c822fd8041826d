/*
 * Fetches profiles through a flow whose producer, AllProfilesFetcher, runs on Dispatchers.IO.
 * Exceptions thrown upstream go to ErrorHandlerCoroutine, and each emitted response goes to
 * ProfilesCollector, all sharing one callback.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DataFetchRunner(
    private val repository: ApiRepository,
    private val url: String,
    private val callback: SdkCallback3
) {

    suspend fun run(scope: CoroutineScope) {
        flow(AllProfilesFetcher(repository, url))
            .flowOn(Dispatchers.IO)
            .catch(ErrorHandlerCoroutine(callback))
            .collect(ProfilesCollector(scope, callback))
    }
}

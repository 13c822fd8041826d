package app.sdk.api

import app.sdk.callback.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Runs the request for the given id on the IO dispatcher and reports the outcome to the callback.
class SyncDataAction(
    private val repository: ApiClient,
    private val id: String,
    private val callback: SdkCallback3
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn affects only StringRequestFlow. catch handles upstream request failures, not
        // exceptions raised in MediaFavouriteCollector.
        flow(StringRequestFlow(repository, id))
            .flowOn(Dispatchers.IO)
            .catch(SdkErrorCollector2(callback))
            .collect(MediaFavouriteCollector(scope, callback))
    }
}

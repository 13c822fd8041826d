package app.sdk.api

import app.sdk.callback.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Runs the request for the given id on the IO dispatcher and reports the outcome to the callback.
class SyncRecordsAction(
    private val repository: ApiClient,
    private val id: String,
    private val callback: SdkCallback3
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn affects only FetchRequestRunner. catch handles upstream request failures, not
        // exceptions raised in ImportXmlFileContinuation.
        flow(FetchRequestRunner(repository, id))
            .flowOn(Dispatchers.IO)
            .catch(DeleteAllSubtitlesCall(callback))
            .collect(ImportXmlFileContinuation(scope, callback))
    }
}

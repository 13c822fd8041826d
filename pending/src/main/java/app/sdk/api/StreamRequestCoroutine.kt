/*
 * Builds the raw-response flow from StreamFetchFlow, runs it on the IO dispatcher, routes upstream
 * errors to StreamErrorCatchLambda and hands every response to StreamResponseCollector together
 * with the caller's scope. The listener is shared by the error and response paths.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Response

class StreamRequestCoroutine(
    private val repository: ApiRepository,
    private val path: String,
    private val params: Map<String, String>,
    private val listener: SdkCallback3
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val source: Flow<Response<ResponseBody>> =
            flow(StreamFetchFlow(repository, path, params))

        // flowOn changes only the upstream context, so collection stays in the coroutine that
        // called invoke, and catch does not cover StreamResponseCollector.
        source
            .flowOn(Dispatchers.IO)
            .catch(StreamErrorCatchLambda(listener))
            .collect(StreamResponseCollector(scope, listener))
    }
}

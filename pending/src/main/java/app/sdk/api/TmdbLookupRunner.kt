/*
 * Wraps QueryParamsFlow for a TMDB id in a flow running on Dispatchers.IO. Thrown errors go to
 * SdkErrorForwarder4, and responses go to ResponseBodyCollector2, both reporting to one
 * SdkCallback2.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Response

class TmdbLookupRunner(
    private val repository: AuthRepository,
    private val tmdbId: String,
    private val params: Map<String, String>,
    private val callback: SdkCallback2
) {

    suspend fun run(scope: CoroutineScope) {
        // Nothing runs until collect is called, and each run call issues a fresh request.
        flow<Response<ResponseBody>> { QueryParamsFlow(repository, tmdbId, params).run(this) }
            .flowOn(Dispatchers.IO)
            .catch { error -> SdkErrorForwarder4(callback).handle(this, error) }
            .collect(ResponseBodyCollector2(callback))
    }

}

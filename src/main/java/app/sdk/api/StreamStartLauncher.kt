/*
 * Function object that, given a TMDB key, a TMDB id and a stream type, launches TmdbUrlFetchAction
 * in ApiRepository2's scope. It returns that Job so callers can cancel or join the lookup.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.requests.FetchDataErrorForwarder
import com.dorvobex.purplesdk.sdkrequest.requests.TmdbResultHandler

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class StreamStartLauncher(
    private val repository: ApiRepository2,
    private val onSuccess: FetchDataErrorForwarder,
    private val onError: TmdbResultHandler
) : (String, String, PSStreamType) -> Job {

    override operator fun invoke(
        tmdbApiKey: String,
        tmdbId: String,
        streamType: PSStreamType
    ): Job {
        // Cancelling the repository scope also cancels every lookup launched here.
        return repository.scope.launch {
            TmdbUrlFetchAction(
                tmdbApiKey,
                tmdbId,
                streamType,
                repository,
                onSuccess,
                onError
            ).invoke(this)
        }
    }

}

/*
 * Works as a function from key and actor name to a Job. Each call launches a PersonSearchCoroutine
 * in the repository's scope and passes it both callbacks.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkrequest.requests.ForwardActorSearchResult
import com.dorvobex.purplesdk.sdkrequest.requests.FetchDataErrorCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ActorSearchLauncher(
    private val repository: AiRepository,
    private val onResult: FetchDataErrorCallback,
    private val onError: ForwardActorSearchResult
) : (String, String) -> Job {
    override fun invoke(tmdbApiKey: String, actorName: String): Job =
        repository.scope.launch {
            // Receives the launched coroutine's own scope as its argument.
            PersonSearchCoroutine(tmdbApiKey, actorName, repository, onResult, onError)(this)
        }
}

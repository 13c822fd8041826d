/*
 * Turns an OMDb key and a stream type into a running Job: each call starts a coroutine in the
 * AiRepository's scope that builds a SearchUrlLoader and runs it.
 */
package app.sdk.api

import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.requests.HandleErrorLambda
import com.dorvobex.purplesdk.sdkrequest.requests.OmdbSearchCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Launches the stream search in the repository's scope.
internal class StreamLaunchLambda(
    private val owner: AiRepository,
    private val streamLoader: LoginCredentials,
    private val onSuccess: HandleErrorLambda,
    private val onError: OmdbSearchCallback
) : Function2<String, PSStreamType, Job> {
    /**
     * Returns immediately; the Job lets the caller cancel or join the search.
     */
    override fun invoke(omdbApiKey: String, streamType: PSStreamType): Job {
        // A new SearchUrlLoader is built for each call and invoked with the launched coroutine as
        // its scope.
        return owner.scope.launch { SearchUrlLoader(streamType, omdbApiKey, streamLoader, owner, onSuccess, onError)(this) }
    }
}

/*
 * Implements a plain function type, so it can be passed wherever a (String, String, PSStreamType)
 * -> Job lambda is expected. Each call launches StreamTypeSearchRunner in the session scope and
 * returns its Job, which the caller can cancel or join.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.requests.FetchErrorHandler
import com.dorvobex.purplesdk.sdkrequest.requests.TmdbSearchResultHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class TmdbLaunchFunction(
    private val sdkSession: AiRepository,
    private val tmdbRequest: FetchErrorHandler,
    private val tmdbCallback: TmdbSearchResultHandler,
) : (String, String, PSStreamType) -> Job {
    override operator fun invoke(tmdbApiKey: String, tmdbId: String, streamType: PSStreamType): Job {
        return sdkSession.scope.launch { StreamTypeSearchRunner(this, tmdbApiKey, tmdbId, streamType, sdkSession, tmdbRequest, tmdbCallback).run() }
    }
}

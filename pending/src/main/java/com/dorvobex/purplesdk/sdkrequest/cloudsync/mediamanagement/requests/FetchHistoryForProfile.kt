/*
 * Builds a history URL from the base URL and a profile id, then runs the fetch in a coroutine, so
 * the result reaches the request only through a FetchAllHistoryCallback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.FetchUrlLambda
import app.sdk.login.ErrorMapper
import kotlinx.coroutines.launch

// Invoked once per profile id: starts a background fetch of that profile's history
// on the repository's scope and returns immediately.
internal class FetchHistoryForProfile(
    private val request: PMediaMCloudPlaylistRequest,
    private val baseUrl: String
) : (String) -> Unit {
    override fun invoke(profileId: String) {
        val repository = request.pSMediaManagementCloudApiRepository
        val url = ErrorMapper.buildHistoryUrl(baseUrl, profileId)
        val callback = FetchAllHistoryCallback(request)
        // The fetch runs in the repository's scope, so its lifetime follows that scope and invoke
        // returns before any response.
        repository.scope.launch {
            FetchUrlLambda(repository, url, callback).run()
        }
    }
}

/*
 * Builds the favourites URL for one profile from the base URL captured at construction, then
 * launches a SyncDataAction on the cloud repository's scope, with FetchAllFavCallback handling the
 * response.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.SyncDataAction
import cloudutil.ErrorMapper
import kotlinx.coroutines.launch

internal class FetchAllFavouritesFunction(
    private val request: PMediaMCloudPlaylistRequest,
    private val baseUrl: String
) : (String) -> Unit {
    override fun invoke(profileId: String) {
        val repo = request.pSMediaManagementCloudApiRepository
        val url = ErrorMapper.buildFavouritesUrl(baseUrl, profileId)
        repo.scope.launch(block = SyncDataAction(repo, url, FetchAllFavCallback(request)))
    }
}

/*
 * Deletes a cloud profile. For the given profile id it builds a ChannelFetcher against the delete
 * route formed from the base URL and that id, then runs it in the repository's scope. The callback
 * receives both the profile id and the user id.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.ChannelFetcher
import login.ErrorMapper
import kotlinx.coroutines.launch

internal class DeleteProfileUserLambda(    private val request: PMediaMCloudLoginRequest,    private val baseUrl: String,    private val userId: Long) : (String) -> Unit {
    override fun invoke(profileId: String) {
        val repository = request.psMediaManagementCloudApiRepository
        val responseAuth = ChannelFetcher(
            apiRepository = repository,
            route = ErrorMapper.deleteProfileUrl(baseUrl, profileId),
            liveHolder = PMediaMCloudLoginRequest.DeleteProfileUserCallback(
                request,
                profileId,
                userId
            )
        )
        repository.scope.launch {
            responseAuth
                .invoke()
        }
    }

}

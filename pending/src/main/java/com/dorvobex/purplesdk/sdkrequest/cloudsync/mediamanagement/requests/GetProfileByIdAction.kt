/*
 * Requests one cloud profile by id. It builds the profile URL from the base URL and id, then runs
 * a FlowCollectJob in the repository's scope, and GetProfileCallback handles the response. invoke
 * returns at once.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.FlowCollectJob
import app.sdk.login.ErrorMapper
import kotlinx.coroutines.launch

internal class GetProfileByIdAction(
    private val request: PMediaMCloudLoginRequest
) : Function2<String, String, Unit> {
    override fun invoke(baseUrl: String, profileId: String) {
        val repository = request.psMediaManagementCloudApiRepository
        val url = ErrorMapper.buildProfileUrl(baseUrl, profileId)
        val callback = GetProfileCallback(request)
        repository.scope.launch {
            FlowCollectJob(repository, url, callback).invoke()
        }
    }
}

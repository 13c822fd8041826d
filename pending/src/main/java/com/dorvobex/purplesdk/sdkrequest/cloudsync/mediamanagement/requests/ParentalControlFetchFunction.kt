/*
 * Builds a URL from the base URL and the given profile ID, then runs the fetch on the repository's
 * coroutine scope with a callback bound to the same request.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.ApiRepository
import app.sdk.api.RequestLauncher
import login.ErrorMapper
import kotlinx.coroutines.launch

/*
  Fetches all parental controls of the given profile from the cloud.
*/
class ParentalControlFetchFunction(
    val request: PMMParentalControlRequest,
    val baseUrl: String
) : (String) -> Unit {

    override fun invoke(profileId: String) {
        val repository: ApiRepository = request.pSMediaManagementCloudApiRepository
        val url  = ErrorMapper.buildUrl(baseUrl, profileId)
        val call = FetchAllParentalControlCallback(request)
        // The call returns at once, and the request runs later inside the repository's scope.
        repository.scope.launch {
            RequestLauncher(repository, url, call)()
        }
    }
}

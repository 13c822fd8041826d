/*
 * Sends an update for one parental control. It turns the control fields into a parameter map and
 * launches TokenFetchRunner on the repository's scope, with UpdateParentalControlCallback handling
 * the result.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import app.sdk.api.ApiRepository
import app.sdk.api.TokenFetchRunner
import login.ErrorMapper
import com.dorvobex.purplesdk.sdkmodels.UpdateParentalControl
import kotlinx.coroutines.launch

class UpdateProfileCallback(
    val controlId: String,
    val controlParams: UpdateParentalControl,
    val request: PMMParentalControlRequest,
    val baseUrl: String,
    val contentParams: ProfileRequestParams
) : (String) -> Unit {

    override fun invoke(profileId: String) {
        val params = HashMap<String, Any>()
        params["control_id"]   = controlId
        params["content_url"]  = controlParams.content_url
        // Optional fields are put in the map only when non-null, so absent values are left out
        // rather than sent as null. content_id is sent under the key category_id, and
        // category_name under category_title.
        controlParams.content_id?.let    { params["category_id"]    = it }
        controlParams.category_name?.let { params["category_title"] = it }
        controlParams.lock?.let  { params["lock"] = it }
        controlParams.hide?.let  { params["hide"] = it }
        val repository: ApiRepository = request.pSMediaManagementCloudApiRepository
        val url  = ErrorMapper.buildPath(baseUrl)
        val call = UpdateParentalControlCallback(request, contentParams)
        // The launch returns immediately, so the outcome reaches the caller only through the
        // callback.
        repository.scope.launch {
            TokenFetchRunner(repository, url, params, call)()
        }
    }
}

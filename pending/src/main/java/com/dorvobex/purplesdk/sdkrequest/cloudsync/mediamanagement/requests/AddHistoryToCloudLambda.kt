/*
 * Turns an UpdateHistory into a string-keyed body for one profile id. It then builds a
 * HashMapFetchFlowRunner for the history route derived from the base URL and runs it inside the
 * repository's coroutine scope. The outcome goes to an AddHistoryCallback built from the request
 * and the supplied ProfileRequestParams.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import app.sdk.api.HashMapFetchFlowRunner
import login.ErrorMapper
import com.dorvobex.purplesdk.sdkmodels.UpdateHistory
import kotlinx.coroutines.launch
import java.util.HashMap

internal class AddHistoryToCloudLambda(    private val history: UpdateHistory,    private val request: PMediaMCloudPlaylistRequest,    private val baseUrl: String,    private val callback: ProfileRequestParams) : (String) -> Unit {
    override fun invoke(profileId: String) {

        // Most optional fields fall back to an empty string or 0, so their keys are present in the
        // body even when the update leaves them unset.
        val hisBodyModel: HashMap<String, Any> = hashMapOf()
        hisBodyModel["profile_id"] = profileId
        hisBodyModel["content_type"] = history.contentType.type
        hisBodyModel["content_id"] = history.contentId ?: ""
        hisBodyModel["skiptime"] = history.skipTime ?: ""
        hisBodyModel["content_url"] = history.contentUrl
        hisBodyModel["progress"] = history.progress ?: 0
        hisBodyModel["season"] = history.season ?: ""
        hisBodyModel["episode"] = history.episode ?: ""
        // When no last watch time is set, the moment the body is built is sent instead, in epoch
        // milliseconds.
        hisBodyModel["lastwatch_time"] = history.lastWatchTime ?: System.currentTimeMillis()
        hisBodyModel["content_image_url"] = history.contentImageUrl ?: ""


        val repository = request.psMediaManagementCloudApiRepository
        val response = HashMapFetchFlowRunner(
            apiRepository = repository,
            route = ErrorMapper.historyUrl(baseUrl),
            params = hisBodyModel,
            liveHolder = PMediaMCloudPlaylistRequest.AddHistoryCallback(
                request,
                callback
            )
        )
        // invoke returns as soon as the coroutine is launched; the request itself runs later in
        // the repository's scope.
        repository.scope.launch {

            response
                .invoke()
        }
    }

}

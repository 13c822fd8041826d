/*
 * Routes a history update either to the cloud or to local storage. When cloud sync is on and the
 * selected profile has a profile id, AddHistoryToCloudLambda sends the update for that profile.
 * Otherwise the request's companion inserts it locally.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.UpdateHistory
import app.cloud.ProfileRequestParams

class AddHistoryLambda(
    private val request: PMediaMCloudPlaylistRequest,
    private val callback: ProfileRequestParams
) : Function2<String, UpdateHistory, Unit> {
    override fun invoke(baseUrl: String, updateHistory: UpdateHistory) {
        if (PurpleSDK.isCloudSyncOn()) {
            val profileId = request.psData.profile?.profileId

            // With sync on but no profile or profile id, the elvis branch falls back to the same
            // local insert used when sync is off.
            profileId?.let {
                AddHistoryToCloudLambda(
                    updateHistory,
                    request,
                    baseUrl,
                    callback,
                ).invoke(profileId)
            } ?: PMediaMCloudPlaylistRequest.addHistoryToCloudMediaMInsertLocal(
                request,
                callback,
                null
            )
        } else {
            PMediaMCloudPlaylistRequest.addHistoryToCloudMediaMInsertLocal(
                request,
                callback,
                null
            )
        }
    }
}

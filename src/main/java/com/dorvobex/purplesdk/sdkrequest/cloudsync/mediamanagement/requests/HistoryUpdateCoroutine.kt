/*
 * Sends a history entry to the cloud by creating a fresh playlist request, copying the builder's
 * success and error listeners onto it, and then calling addHistoryToCloudMediaM.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams

class HistoryUpdateCoroutine(
    val profileData: ProfileRequestParams,
    val request: PMediaMCloudPlaylistRequest.UpdateHistoryToCloudMediaBuilder
) {
    fun invoke() {
        PMediaMCloudPlaylistRequest()
            .apply {
                hSuccessListener = request.hSuccessListener
                hErrorListener = request.hErrorListener
            }
            .addHistoryToCloudMediaM(profileData)
    }
}

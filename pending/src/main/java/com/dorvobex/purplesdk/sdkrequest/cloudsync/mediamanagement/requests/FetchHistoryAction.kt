/*
 * Starts a cloud history fetch for the current profile only when cloud sync is on and the SDK is
 * purchased; otherwise it reports an empty history list.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

internal class FetchHistoryAction(
    private val request: PMediaMCloudPlaylistRequest
) : Function1<String, Unit> {
    override fun invoke(baseUrl: String) {
        if (PurpleSDK.isCloudSyncOn() && PurpleSDK.isPurchased()) {
            val profileId = request.psData.profile?.profileId

            val isEmpty = profileId?.let { FetchProfileFunction(request, baseUrl).invoke(it) }

            // Null when the profile has no id or when FetchProfileFunction returns null, and
            // either case reports an empty list.
            if (isEmpty == null) {
                PMediaMCloudPlaylistRequest.fetchAllHistoryFromCloudMediaMUpdateList(request, emptyList())
            }

        } else {
            PMediaMCloudPlaylistRequest.fetchAllHistoryFromCloudMediaMUpdateList(request, emptyList())
        }
    }
}

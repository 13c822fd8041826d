/*
 * Picks the cloud or the local path for adding a favourite. The cloud action is built from the
 * content type, ID and URL, the request, the base URL and the media item, and it runs with the
 * selected profile's ID.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSContentType
import app.cloud.ProfileRequestParams

// Adds a favourite to the cloud when cloud sync is on and a profile is
// selected; otherwise updates it locally.
class AddFavoriteSyncFunction(val request: PMediaMCloudPlaylistRequest, val mediaItem: ProfileRequestParams) :
    (String, PSContentType, String, String) -> Unit {
    override fun invoke(
        baseUrl: String,
        contentType: PSContentType,
        contentId: String,
        contentUrl: String
    ) {
        if (PurpleSDK.isCloudSyncOn()) {
            val profileId = request.psData.profile?.profileId
            val action = AddFavouriteLambda(
                contentType,
                contentId,
                contentUrl,
                request,
                baseUrl,
                mediaItem
            )
            // The local update runs when profileId is null or when the action itself returns null.
            // When the action returns a non-null value, only the cloud path is taken.
            if (profileId?.let { action(it) } == null) {
                addFavToCloudMediaMUpdateLocal(mediaItem, request)
            }
        } else {
            addFavToCloudMediaMUpdateLocal(mediaItem, request)
        }
    }
}

/*
 * Starts a fetch of all favourites through FetchAllFavouritesFunction for the selected profile,
 * using the given base URL.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

// Fetches favorites from cloud, or updates the local list
// immediately when cloud sync is off or the user is not purchased.
class FetchFavoritesSyncFunction(val request: PMediaMCloudPlaylistRequest) :
    (String) -> Unit {
    override fun invoke(baseUrl: String) {
        if (PurpleSDK.isCloudSyncOn() && PurpleSDK.isPurchased()) {
            val profileId = request.psData.profile?.profileId
            val action = FetchAllFavouritesFunction(request, baseUrl)
            // A missing profile, or a null result from the action, sends an empty list to the
            // local update instead of fetching from the cloud.
            if (profileId?.let { action(it) } == null) {
                fetchAllFavFromCloudMediaUpdateList(request, emptyList())
            }
        } else {
            fetchAllFavFromCloudMediaUpdateList(request, emptyList())
        }
    }
}

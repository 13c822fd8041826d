/*
 * Holds the request, its data and a favourite key until execute, called from a coroutine, passes
 * them to removeLocalFavourite.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams

internal class RemoveLocalFavouriteAction(
    private val request: PMediaMCloudPlaylistRequest,
    private val requestData: ProfileRequestParams,
    private val favouriteKey: String
) {
    suspend fun execute() {
        request.removeLocalFavourite(requestData, favouriteKey)
    }
}

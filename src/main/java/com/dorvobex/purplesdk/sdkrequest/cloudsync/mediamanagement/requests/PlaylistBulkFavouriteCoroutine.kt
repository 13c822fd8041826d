/*
 * Hands the given favourites list to the request in one call, with no mapping or filtering of its
 * own.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.DataFavouriteModel

// Stores a bulk list of favourites on the request.
internal class PlaylistBulkFavouriteCoroutine(
    private val request: PMediaMCloudPlaylistRequest,
    private val list: List<DataFavouriteModel>
) {
    suspend fun run() {
        request.setBulkFavDataUserFavouriteList(list)
    }
}

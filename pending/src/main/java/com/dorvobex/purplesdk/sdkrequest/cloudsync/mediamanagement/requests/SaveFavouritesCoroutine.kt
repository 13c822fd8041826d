/*
 * Saves favourites fetched for a playlist. Each model is mapped with isPlaylist = true and tagged
 * with the local profile uid and connection uid. The whole list goes to the DAO in one transaction
 * call along with the playlist and profile ids. RequestLaunchBlock then runs on the main thread.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmapper.toMediaFavouriteDataManageModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.MediaFavouriteModel

internal class SaveFavouritesCoroutine(
    private val request: PMediaMCloudPlaylistRequest,
    private val favourites: List<MediaFavouriteModel>
) {
    suspend operator fun invoke() {
        val userDataList = favourites.map { f ->
            f.toMediaFavouriteDataManageModel(isPlaylist = true).apply {
                // With no profile, the uid falls back to 0, the same value passed as localuid
                // below.
                localProfileId = request.psData.profile?.uid ?: 0
                connectionId   = request.psData.connection.uid
            }
        }

        request.psDatabase.userDataManageDao.insertUserDataListTransaction(
            data       = userDataList,
            playlistid = request.psData.connection.playlistId,
            profileId  = request.psData.profile?.profileId,
            localuid   = request.psData.profile?.uid ?: 0,
            connectionId = request.psData.connection.uid
        )
        // Runs only after the insert call returns, so the block runs after the write.
        launchOnMain { RequestLaunchBlock(request).invoke() }
    }
}

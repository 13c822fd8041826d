/*
 * Turns a DataFavouriteModel into a user data row tied to the current user, profile and playlist,
 * writes it through the DAO, then reports the returned id on the main thread.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmapper.toFavouriteDataManageModel
import com.dorvobex.purplesdk.sdkmodels.DataFavouriteModel

// Maps the favourite to a user data entry, inserts it into the local DB and
// reports the new row id on the main thread.
internal class SaveFavouriteCoroutine(
    private val favourite: DataFavouriteModel,
    private val request: PMediaMCloudPlaylistRequest
) {
    suspend fun run() {
        val dataManageModel = favourite.toFavouriteDataManageModel()
        dataManageModel.connectionId = request.psData.connection.uid
        dataManageModel.favourite = true
        // The favourite's own profile_id takes priority; otherwise the current profile's id is
        // used, which stays null when there is no profile.
        dataManageModel.profileId = favourite.profile_id ?: request.psData.profile?.profileId
        // Set to 0 when psData has no profile.
        dataManageModel.localProfileId = request.psData.profile?.uid ?: 0
        dataManageModel.playlistId = request.psData.connection.playlistId

        val id = request.psDatabase.userDataManageDao().insertUserDataTransaction(dataManageModel)

        launchOnMain { request.notifyHistorySuccess(id) }
    }
}

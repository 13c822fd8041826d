/*
 * Stores the given cloud items as the current profile's favourites, then calls the success
 * listener with status 200 and the message taken from a String result.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.json.extractMessage

internal class SaveAndRespondSuccess(
    private val request: PMediaMCloudPlaylistRequest,
    private val items: List<CloudItem>,
    private val result: Any?
) {
    suspend fun execute() {
        val dao = request.psDatabase.getUserProfileDao()
        val uid = request.psData.connection.uid
        val profileId = request.psData.profile?.profileId
        val localProfileId = request.psData.profile?.uid ?: 0L

        dao.updateFavouriteList(items, uid, profileId, localProfileId)

        // A non-String result gives an empty message, and a failing extractMessage gives the
        // exception's message, so the listener is still called.
        val restoredJsonResponse = try {
            (result as? String)?.extractMessage() ?: ""
        } catch (e: Exception) {
            e.localizedMessage ?: ""
        }
        request.hSuccessListener?.invoke(200, restoredJsonResponse)
    }
}

/*
 * Creates a default profile for the current connection after counting the UserProfileModel rows
 * already stored for it, synchronously on the calling thread. When the count allows, it either
 * posts the playlist id to the cloud through the media management repository or fills the profile
 * locally, depending on whether cloud sync is on.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.cloud.ProfileRequestParams
import app.database.RecordMarker
import app.sdk.api.MapFetchFlowRunner
import app.sdk.login.ApiErrorUtils
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import kotlinx.coroutines.launch

internal class CreateDefaultProfileFunction(
    val request: PMediaMCloudLoginRequest,
    val callback: ProfileRequestParams,
) :  (
    baseUrl: String,
    playlistId: String,
) -> Unit{
    override fun invoke(baseUrl: String, playlistId: String) {
        val psDatabase = request.psDatabase
        val dao = psDatabase.getAppDesignDao() as RecordMarker
        // Count the profiles already stored for this connection
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM UserProfileModel WHERE connectionId = ?", 1)
        query.bindLong(1, request.psData.connection.uid)
        // Room throws here if the thread is inside a suspending transaction, because the count
        // query below runs blocking on the caller's thread.
        dao.db.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(dao.db, query, false, null)
        // An empty cursor yields 0. The finally block closes the cursor and releases the query
        // even if reading fails.
        val profileCount = try {
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
        // A count above five sends error code 31 to the error listener, if one is set, and no
        // profile is created.
        if (profileCount > 5) {
            request.hErrorListener?.invoke(PSCloudError(IllegalStateException("You can not create more than 5 profile"), 31, "You can not create more than 5 profile"))
        } else {
            if (PurpleSDK.isCloudSyncOn()) {
                val dataMap = mutableMapOf("playlist_id" to playlistId)
                // deviceId is added only when the params carry one, so the body may hold
                // playlist_id alone.
                callback.deviceId?.let { dataMap["deviceId"] = it }
                val repository = request.psMediaManagementCloudApiRepository
                val url = ApiErrorUtils.buildUrl(baseUrl)
                // The call returns once this coroutine is launched;
                // CreateDefaultProfileMediaMUserCallback receives the response.
                repository.scope.launch(
                    block = MapFetchFlowRunner(
                        repository,
                        url,
                        dataMap,
                        CreateDefaultProfileMediaMUserCallback(request, callback),
                    )
                )
            } else {
                request.fillLocalUserProfileInfo(callback)
            }
        }
    }
}

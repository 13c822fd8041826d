/*
 * Removes a favourite for the current connection and profile. It first reads the stored
 * favouriteId from the local database. When one exists and cloud sync is on, it launches a remote
 * delete whose result goes to DeleteFavCallback. In every other case it calls
 * updateLocalUnFavourite on the request with the given callback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.sdk.api.SyncRecordsAction
import cloudutil.ErrorMapper
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import app.database.FirstStringQuery
import app.database.UserDataManageDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.cloud.ProfileRequestParams

internal class DeleteFavouriteCoroutine(
    private val request: PMediaMCloudPlaylistRequest,
    private val contentId: String,
    private val baseUrl: String,
    private val callback: ProfileRequestParams
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = request.psDatabase.userDataDao() as UserDataManageDao
        val connectionId: Long? = request.psData.connection.uid
        val profileId = request.psData.profile?.profileId
        val uid = request.psData.profile?.uid ?: 0L

        // Looks up the favourite record of this content for the current connection and profile
        val query = RoomSQLiteQuery.acquire(
            "SELECT favouriteId FROM UserDataManageModel WHERE connectionId = ? AND contentId = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND localProfileId =?",
            5
        )
        // Parameters are bound by 1-based index, in the order their placeholders appear in the
        // SQL.
        if (connectionId == null) {
            query.bindNull(1)
        } else {
            query.bindLong(1, connectionId)
        }
        if (contentId == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, contentId)
        }
        // Placeholders 3 and 4 both take profileId, and AND binds tighter than OR. A null profile
        // therefore matches rows whose profileId is null. With profileId "p1", the first clause is
        // false and only rows with profileId = 'p1' match.
        if (profileId == null) {
            query.bindNull(3)
        } else {
            query.bindString(3, profileId)
        }
        if (profileId == null) {
            query.bindNull(4)
        } else {
            query.bindString(4, profileId)
        }
        // localProfileId is compared with the profile's uid, or with 0 when there is no profile.
        query.bindLong(5, uid)
        val signal = DBUtil.createCancellationSignal()
        val favouriteId: String? = CoroutinesRoom.execute(dao.database, false, signal, FirstStringQuery(dao, query))

        // Without a stored favouriteId there is nothing to delete remotely, so this case takes the
        // local path as well.
        if (favouriteId != null) {
            if (PurpleSDK.isCloudSyncOn()) {
                val repo = request.pSMediaManagementCloudApiRepository
                val url = ErrorMapper.buildDeleteFavUrl(baseUrl, favouriteId)
                repo.scope.launch(block = SyncRecordsAction(repo, url, DeleteFavCallback(request, callback)))
            } else {
                request.updateLocalUnFavourite(callback, "")
            }
        } else {
            request.updateLocalUnFavourite(callback, "")
        }
    }
}

/*
 * Loads the profile marked as active from the local Room database, stores it on the request's
 * shared data and in PSPrefs, then reports success with code 200. SaveProfileCoroutine2 hands it
 * to launchOnMain after its own database write has finished.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import app.database.ConnectionDataDao
import app.database.UserProfileQuery
import kotlinx.coroutines.CoroutineScope

internal class ActivateProfileCoroutine(
    private val request: PMediaMCloudLoginRequest,
    private val profileId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val psData = request.psData
        val dao = request.psDatabase.connectionDao() as ConnectionDataDao
        // The query has no bind arguments, hence the count 0. Because of LIMIT 1, when several
        // rows have activateProfile = 1 only one is returned, in whatever order SQLite yields
        // them.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM UserProfileModel WHERE activateProfile = 1 LIMIT 1", 0)
        val signal = DBUtil.createCancellationSignal()
        // false runs the read outside a transaction, and the result is null when no row matches.
        val profile = CoroutinesRoom.execute<UserProfileModel?>(
            dao.database,
            false,
            signal,
            UserProfileQuery(dao, query)
        )

        psData.profile = profile
        // When nothing was found the preference keeps its old value, yet the listener below is
        // still called with the profileId passed in.
        request.psData.profile?.let { PSPrefs.activateProfile = it }

        request.hSuccessListener?.invoke(200, profileId)
    }
}

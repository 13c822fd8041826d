/*
 * Caps the number of profiles per connection before creating a new one. A blocking Room query
 * counts the stored profiles, and an error is reported when there are too many; otherwise the
 * cloud or the local creation path runs.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.cloud.ProfileRequestParams
import app.database.ConnectionDataDao
import database.LoginFlowBuilder
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSCloudError

// Checks the profile limit, then creates the profile in the cloud
// or fills the local profile info.
class CreateProfileCheckFunction(val request: PMediaMCloudLoginRequest, val profileData: ProfileRequestParams) : (String, String) -> Unit {
    override fun invoke(
        baseUrl: String,
        profileName: String
    ) {
        val dao: ConnectionDataDao = request.psDatabase.connectionDataDao()
        val uid = request.psData.connection.uid
        val daoImpl = dao as LoginFlowBuilder
        // Counts the profiles stored for the current connection
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM UserProfileModel WHERE connectionId = ?", 1)
        query.bindLong(1, uid)
        // Room rejects this blocking query while a suspending transaction is active on the thread,
        // so this method must not be called from inside one.
        daoImpl.db.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(daoImpl.db, query, false, null)
        // The finally block closes the cursor and releases the pooled query even when reading
        // fails. An empty result counts as zero profiles.
        val profileCount = try {
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }

        // Rejects only when more than five profiles exist. A count of 5 goes on, while a count of
        // 6 reports the error and returns without creating anything.
        if (profileCount > 5) {
            val code = 31
            request.hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("You can not create more than 5 profile"),
                    code,
                    "You can not create more than 5 profile"
                ))
            return
        }

        if (PurpleSDK.isCloudSyncOn()) {
            val profileId = profileData.profileId
            val action = CreateProfileAction(profileName, profileData, request, baseUrl)
            // The local fill runs when profileData has no profile ID or when the action returns
            // null.
            if (profileId?.let { action(it) } == null) {
                createProfileMediaMUserFillLocalUserProfileInfo(profileData, request)
            }
        } else {
            createProfileMediaMUserFillLocalUserProfileInfo(profileData, request)
        }
    }
}

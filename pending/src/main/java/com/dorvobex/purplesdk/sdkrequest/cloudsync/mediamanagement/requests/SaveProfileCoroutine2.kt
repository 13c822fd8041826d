/*
 * Writes a profile's name, image and uid through ConnectionUpdateTask, then launches
 * ActivateProfileCoroutine to reload the active profile and report success.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import androidx.room.CoroutinesRoom
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import app.database.ConnectionDataDao
import app.database.ConnectionUpdateTask
import kotlinx.coroutines.CoroutineScope

internal class SaveProfileCoroutine2(
    private val request: PMediaMCloudLoginRequest,
    private val profileName: String,
    private val profileImage: String,
    private val uid: Long,
    private val pin: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profileDao =
            request.psDatabase.connectionDao() as ConnectionDataDao
        // true runs the update in a transaction. execute suspends until the update finishes, so
        // the activation read launched below sees the new values.
        CoroutinesRoom.execute(
            profileDao.database,
            true,
            ConnectionUpdateTask(profileDao, profileName, profileImage, uid)
        )

        // The pin is the value that ActivateProfileCoroutine passes to the success listener
        // alongside code 200.
        launchOnMain(ActivateProfileCoroutine(request, pin))
    }
}

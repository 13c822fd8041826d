/*
 * Saves a profile received at login into the local database, then reports login success. The
 * access model is mapped to a user profile model. Its name, parental pin, pin, image and profileId
 * are then written by UpdateStringsTask inside a transaction.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import androidx.room.CoroutinesRoom
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmapper.toAccessUserProfileModel
import com.dorvobex.purplesdk.sdkmodels.AccessProfileModel
import app.database.ConnectionDataDao
import app.database.UpdateStringsTask
import kotlinx.coroutines.CoroutineScope

internal class SaveLoginProfileCoroutine(
    private val request: PMediaMCloudLoginRequest,
    private val accessProfileModel: AccessProfileModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profileDao =
            request.psDatabase.connectionDao() as ConnectionDataDao
        val profile = accessProfileModel.toAccessUserProfileModel()
        CoroutinesRoom.execute(
            profileDao.database,
            true,
            UpdateStringsTask(
                profileDao,
                profile.profileName.toString(),
                profile.parentalPin,
                profile.pin,
                profile.profileImage,
                profile.profileId
            )
        )

        // This runs only after the write has completed. SendLoginSuccessOnMain receives the
        // original access model, not the mapped one.
        launchOnMain { SendLoginSuccessOnMain(request, accessProfileModel).run() }
    }
}

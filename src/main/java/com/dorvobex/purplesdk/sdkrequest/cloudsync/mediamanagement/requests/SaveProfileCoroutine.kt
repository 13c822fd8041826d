/*
 * Stores a user profile under the current connection. It then reports login success by running
 * NotifyLoginSuccessCoroutine on the main thread with the profile and the launch block's receiver.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel

internal class SaveProfileCoroutine(
    private val request: PMediaMCloudLoginRequest,
    private val profile: UserProfileModel
) {
    suspend operator fun invoke() {
        // Set before the insert, so the stored row carries this connection's uid.
        profile.connectionId = request.psData.connection.uid

        request.psDatabase.userProfileDao().insertUserProfile(profile)
        launchOnMain {
            NotifyLoginSuccessCoroutine(request, profile).invoke(this)
        }
    }
}

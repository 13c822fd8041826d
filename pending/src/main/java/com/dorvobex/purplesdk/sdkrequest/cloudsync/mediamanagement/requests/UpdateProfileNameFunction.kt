/*
 * Renames a profile: with cloud sync on and a profile key present, RenameProfileAction runs
 * against baseUrl with the local rename as its callback, and otherwise the local rename runs
 * directly with an empty string.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import com.dorvobex.purplesdk.sdkcore.PurpleSDK

internal class UpdateProfileNameFunction(
    private val request: PMediaMCloudLoginRequest,
    private val callback: ProfileRequestParams
) : (String, Long, String) -> Unit {
    override fun invoke(baseUrl: String, profileId: Long, profileName: String) {
        // Created first so the same instance can be handed to the remote action or called on its
        // own.
        val localProfileUpdate =
            RenameLocalUserProfileLambda(request, profileName, callback, profileId)
        when (PurpleSDK.isCloudSyncOn()) {
            true -> {
                // Without a profile key only the local profile is renamed
                RenameProfileAction(
                    newProfileName = profileName,
                    request = request,
                    endPoint = baseUrl,
                    callback = localProfileUpdate
                ).invoke(
                    profileKey = callback.profileKey ?: return localProfileUpdate("")
                )
            }

            false -> {
                localProfileUpdate("")
            }
        }
    }
}

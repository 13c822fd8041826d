package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads all stored UserProfileModel entities when [fetchAll] is false. Otherwise it stores the
 * given profiles, each linked to the uid of its playlist's connection. The resulting list is
 * then handed to the main thread.
 */
class UserProfileSyncCoroutine(
    private val fetchAll: Boolean,
    private val profiles: List<UserProfileModel>?,
    private val request: PMediaMCloudLoginRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When fetchAll is false the given profiles are ignored and the stored profiles are read
        // instead.
        val profiles = if (!fetchAll) {
            request.psDatabase.userProfileDao().getUserProfileAll()
        } else {
            // A null list becomes empty, so saveAllProfile still runs and its result is what gets
            // reported.
            // Stored rows are matched by _id; a profile the server sent without one is keyed by its
            // profile id, as the profiles this app created are.
            val updated = this.profiles?.map { profile ->
                if (profile._id.isEmpty()) profile._id = profile.profileId.orEmpty()
                profile.connectionId = request.psDatabase.pUserDao().getConnectionUid(profile.playlistId)
                profile
            } ?: emptyList()
            request.psDatabase.userProfileDao().saveAll(updated) ?: updated
        }
        launchOnMain { ListSuccessCoroutine(request, profiles)() }
    }
}

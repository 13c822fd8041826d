package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams

/** Renames the local user profile with the message it receives. */
class RenameLocalUserProfileLambda(
    private val request: PMediaMCloudLoginRequest,
    private val profileId: String,
    private val profile: ProfileRequestParams,
    private val localId: Long
) : Function1<String, Unit> {
    /**
     * The received message becomes the last argument; only the payload of profile is passed on.
     */
    override fun invoke(message: String) {
        request.renameLocalUserProfile(profileId, profile.payload, localId, message)
    }
}

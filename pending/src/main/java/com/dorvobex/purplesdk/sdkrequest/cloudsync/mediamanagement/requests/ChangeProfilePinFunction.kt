/*
 * Changes a profile PIN. With cloud sync on and a known profile id, the new PIN is sent to the
 * cloud and the callback is handed on to that request. Otherwise the callback runs at once with an
 * empty string.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import com.dorvobex.purplesdk.sdkcore.PurpleSDK

internal class ChangeProfilePinFunction(val request: PMediaMCloudLoginRequest, val callback: ProfileRequestParams) : (
    baseUrl: String,
    userUid: Long,
    newPin: String,
) -> Unit {
    override fun invoke(baseUrl: String, userUid: Long, newPin: String) {
        // One callback instance serves both the cloud path and the local path, so the PIN and uid
        // reach it either way.
        val eventCallback = ChangeProfilePinCallback(request, newPin, callback, userUid)
        if (PurpleSDK.isCloudSyncOn()) {
            callback.profileId?.let { profileId ->
                PinUpdateFunction(newPin, request, baseUrl, eventCallback).invoke(profileId)
            } ?: eventCallback.invoke("")
        } else {
            eventCallback.invoke("")
        }
    }
}

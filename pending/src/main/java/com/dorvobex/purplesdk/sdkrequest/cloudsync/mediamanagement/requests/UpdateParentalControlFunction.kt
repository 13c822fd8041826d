/*
 * Chooses between a cloud update and a local update of parental control. When cloud sync is on and
 * the current profile has a profileId, it invokes UpdateProfileCallback with that id. Otherwise it
 * calls updateLocal with the fallback parameters.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.UpdateParentalControl
import app.cloud.ProfileRequestParams

internal class UpdateParentalControlFunction(
    private val parentalControlRequest: PMMParentalControlRequest,
    private val fallbackUpdate: ProfileRequestParams
) : (String, UpdateParentalControl, String) -> Unit {
    override fun invoke(baseUrl: String, updateParentalControlModel: UpdateParentalControl, controlId: String) {
        if (PurpleSDK.isCloudSyncOn()) {
            // If currentProfile or its profileId is null, the update goes down the local path even
            // while cloud sync is on.
            val remoteProfileId = parentalControlRequest.psData.currentProfile?.profileId
            val onFetch = UpdateProfileCallback(
                controlId, updateParentalControlModel, parentalControlRequest, baseUrl, fallbackUpdate
            )
            if (remoteProfileId == null) {
                parentalControlRequest.updateLocal(fallbackUpdate)
            } else {
                onFetch(remoteProfileId)
            }
        } else {
            parentalControlRequest.updateLocal(fallbackUpdate)
        }
    }
}

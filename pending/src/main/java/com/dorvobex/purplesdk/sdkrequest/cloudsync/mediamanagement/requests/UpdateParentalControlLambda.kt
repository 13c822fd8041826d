package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.UpdateParentalControl

/**
 * Updates parental control settings in cloud when cloud sync is on and a profile id is set,
 * otherwise persists locally.
 */
class UpdateParentalControlLambda(
    private val request: PMMParentalControlRequest,
    private val model: ProfileRequestParams
) : Function2<String, UpdateParentalControl, Unit> {
    override fun invoke(baseUrl: String, control: UpdateParentalControl) {
        // Stays local when cloud sync is off, when there is no user profile, or when its profile
        // id is null.
        if (PurpleSDK.isCloudSyncOn()) {
            request.psData.userProfile?.run {
                // The cloud path needs both a user profile and its profile id.
                profileId?.let(ParentalControlParamsFunction(control, request, baseUrl, model))
            } ?: PMMParentalControlRequest.addParentalControlToCloudMediaMInsertLocal(
                request, model, null
            )
        } else {
            PMMParentalControlRequest.addParentalControlToCloudMediaMInsertLocal(
                request, model, null
            )
        }
    }
}

/*
 * Saves a parental-control setting by choosing between update and add. It looks up a stored entry
 * for the current connection, the profile and the builder's content, then sends the holder through
 * a new request object that carries the builder's listeners.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams

class UpdateParentalControlSuspendAction(
    private val request: PMMParentalControlRequest,
    private val builder: PMMParentalControlRequest.UpdateParentalControlToCloudMediaMBuilder,
    private val controlHolder: ProfileRequestParams
) {
    suspend operator fun invoke() {
        val controlModel = request.psDatabase.userDataManageDao().getUserDataManageModel(
            request.psData.connection.uid,
            request.psData.profile?.uid ?: 0L,
            request.psData.profile?.profileId,
            builder.updateParentalControl?.content_id,
            builder.updateParentalControl?.content_type?.type
        )
        if (controlModel != null && !controlModel.controlId.isNullOrEmpty()) {
            // an entry already exists for this content: reuse its control id and update it in the cloud
            controlHolder.updateParentalControl?.controlId = controlModel.controlId
            PMMParentalControlRequest().apply {
                hSuccessListener = builder.hSuccessListener
                hErrorListener = builder.hErrorListener
            }.updateParentalControlToCloudMediaM(controlHolder)
        } else {
            PMMParentalControlRequest().apply {
                hSuccessListener = builder.hSuccessListener
                hErrorListener = builder.hErrorListener
            }.addParentalControlToCloudMediaM(controlHolder)
        }
    }
}

/*
 * Turns the result of adding a parental control rule into a local insert. A ParentalControlModel
 * response is stored with that model, and an error stores the rule without one.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import callback.SdkCallback3
import app.cloud.ProfileRequestParams
import com.dorvobex.purplesdk.sdkmodels.ParentalControlModel

internal class ParentalControlAddCallback(
    private val request: PMMParentalControlRequest,
    private val builder: ProfileRequestParams,
) : SdkCallback3 {
    override fun onSdkError(t: Throwable) {
        // Still saves locally, without a cloud model
        request.insertLocal(builder, null)
    }

    override fun onSdkResponse(data: Any?) {
        (data as? ParentalControlModel)?.let { request.insertLocal(builder, it) }
    }

    override fun onSdkToken(token: String) {
    }
}

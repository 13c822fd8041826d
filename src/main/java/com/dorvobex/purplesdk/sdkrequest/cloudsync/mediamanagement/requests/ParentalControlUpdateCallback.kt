package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import callback.SdkCallback3
import app.cloud.ProfileRequestParams

internal class ParentalControlUpdateCallback(
    private val request: PMMParentalControlRequest,
    private val builder: ProfileRequestParams,
) : SdkCallback3 {
    override fun onSdkError(t: Throwable) {
        // The local copy is updated even when the cloud call fails
        request.updateLocal(builder)
    }

    override fun onSdkResponse(data: Any?) {
        // The response data is ignored; the local update uses the values that were sent.
        request.updateLocal(builder)
    }

    override fun onSdkToken(token: String) {
    }
}

/*
 * Passes the result of a device activation call to a PUDeviceRequest. A CustomException becomes
 * error 27 carrying its message, and any other throwable becomes error 1. Any response, null
 * included, is reported unchanged as a success with status 200.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import app.sdk.callback.SdkCallback2
import com.dorvobex.purplesdk.sdkexception.CustomException
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import java.net.HttpURLConnection

class ActivateDeviceCallback (
    private val apiRequest: PUDeviceRequest
): SdkCallback2 {
    /**
     * Token callbacks are ignored, so no token reaches the request's listeners.
     */
    override fun onSdkToken(token: String) {
    }

    override fun onSdkError(t: Throwable) {
        if (t is CustomException)
            apiRequest.sendErrorResponse(
                PSCloudError(
                    t, errorCode = 27,
                    errorMsg = t.message
                )
            )
        else
            apiRequest.sendErrorResponse(PSCloudError(t, errorCode = 1))
    }

    override fun onSdkResponse(response: Any?) {
        apiRequest.sendSuccessResponse(HttpURLConnection.HTTP_OK, response)
    }
}

/*
 * Handles the reply to a delete-device call for a PUDeviceRequest, mapping errors as the other
 * device callbacks do. Unlike them, it accepts a reply only after checking that the reply is a
 * string holding a JSON object whose status is not false.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import org.json.JSONObject
import app.sdk.callback.SdkCallback2
import com.dorvobex.purplesdk.sdkexception.CustomException
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import java.net.HttpURLConnection

class DeleteDeviceCallback (
    private val apiRequest: PUDeviceRequest
): SdkCallback2 {
    override fun onSdkToken(token: String) {
    }

    override fun onSdkError(t: Throwable) {
        if (t is CustomException)
            apiRequest.sendErrorResponse(PSCloudError(t, errorCode = 27, errorMsg = t.message))
        else
            apiRequest.sendErrorResponse(PSCloudError(t, errorCode = 1))
    }

    override fun onSdkResponse(response: Any?) {
        // A string response that parses counts as success; an unparsable one (28), a parse failure (26)
        // and a non-string response (0) are reported as errors.
        (response as? String)?.let { aStringValue ->
            try {
                // Success needs the parsed status to be neither boolean false nor the string
                // "false"; a missing status gives null from opt and so also succeeds. For example
                // {"status":"false"} goes to error 28 and {"ok":1} succeeds, and the original
                // string, not the parsed object, is handed on.
                JSONObject(aStringValue).takeIf { it.opt("status") != false && it.opt("status") != "false" }?.let {
                    apiRequest.sendSuccessResponse(HttpURLConnection.HTTP_OK, response)
                } ?: apiRequest.sendErrorResponse(PSCloudError(Throwable(), errorCode = 28))
            } catch (e: Exception) {
                // Reached when JSONObject rejects the text, for example "done" or "[]", and
                // reported as 26 with the exception's message.
                apiRequest.sendErrorResponse(
                    PSCloudError(Throwable(e.localizedMessage), errorCode = 26, errorMsg = e.localizedMessage)
                )
            }
        } ?: apiRequest.sendErrorResponse(PSCloudError(Throwable(), errorCode = 0))
    }
}

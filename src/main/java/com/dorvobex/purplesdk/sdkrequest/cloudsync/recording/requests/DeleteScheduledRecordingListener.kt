/*
 * Passes a delete-schedule call's result back to the requesting PSRecordingRequest, whose
 * listeners are invoked through launchOnMain with either a PSCloudError or a message string.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import com.dorvobex.purplesdk.sdkexception.CustomException
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import listener.RecordingListener

internal class DeleteScheduledRecordingListener(private val request: PSRecordingRequest) :
    RecordingListener {
    override suspend fun onSdkError(error: Throwable) {
        // A CustomException becomes code 27 and keeps its message; other errors become code 1.
        when (error) {
            is CustomException -> {
                val cloudError = PSCloudError(error, 27, error.message)
                request.sendErrorResponse(cloudError)
            }

            else -> {
                val cloudError =
                    PSCloudError(
                        error,
                        1
                    )
                request.sendErrorResponse(cloudError)
            }
        }
    }

    override suspend fun onSdkResponse(value: Any?) {
        // A null or non-String value gives an empty message.
        val rawResponse = request.fetchMsgFromResponse(value)
        request.sendSuccessResponse(rawResponse)
    }

}

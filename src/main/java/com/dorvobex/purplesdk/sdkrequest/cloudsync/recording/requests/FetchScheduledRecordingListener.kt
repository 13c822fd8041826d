/*
 * Turns the fetch-scheduled-recordings result into a GetRecordingResponse for the owning
 * PSRecordingRequest. Unlike the other recording listeners, success here delivers a parsed object
 * rather than a message string, and a missing or unparsable body is reported as an error.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkexception.CustomException
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.recording.GetRecordingResponse
import listener.RecordingListener

internal class FetchScheduledRecordingListener(private val request: PSRecordingRequest) :
    RecordingListener {
    override suspend fun onSdkError(error: Throwable) {
        // A CustomException keeps its message under code 27; other Throwables use code 1.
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
        // Null is reported as code 24 before any parsing is tried.
        if (value == null) {
            val cloudError = PSCloudError(
                CustomException(),
                24,
                "Data parsing Exception"
            )
            request.sendErrorResponse(cloudError)
            return
        }
        try {
            val recordingResponse: GetRecordingResponse =
                Gson().fromJson(value.toString(), GetRecordingResponse::class.java)
            request.sendSuccessResponse(recordingResponse)
        } catch (e: Exception) {
            val err = e.localizedMessage
            val cloudError = PSCloudError(
                CustomException(),
                25,
                "Data parsing Exception"
            )
            request.sendErrorResponse(cloudError)
        }

    }
}

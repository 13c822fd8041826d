package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

/**
 * Sends the "insufficient data" cloud error back to the caller.
 */
internal class SendInsufficientDataErrorAlt(
    private val request: PSRecordingRequest
) {
    suspend operator fun invoke() {
        // Reuses the request's error object; nothing is constructed in this class.
        val cloudError = request.insufficientDataPsError
        request.sendErrorResponse(cloudError)
    }
}

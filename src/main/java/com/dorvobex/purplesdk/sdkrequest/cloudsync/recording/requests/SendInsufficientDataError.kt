package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

/**
 * Sends the "insufficient data" cloud error back to the caller.
 */
internal class SendInsufficientDataError(
    private val request: PSRecordingRequest
) {
    suspend operator fun invoke() {
        // The error object comes from the request, not built in this class.
        val cloudError = request.insufficientDataPsError
        request.sendErrorResponse(cloudError)
    }
}

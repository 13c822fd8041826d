package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

/**
 * Sends the "recording not activated" cloud error back to the caller.
 */
internal class SendRecordingNotActivatedErrorAlt(
    private val request: PSRecordingRequest
) {
    suspend operator fun invoke() {
        // Uses the request's own error object instead of building one in this class.
        val cloudError = request.recordingNotActivatedPsError
        request.sendErrorResponse(cloudError)
    }
}

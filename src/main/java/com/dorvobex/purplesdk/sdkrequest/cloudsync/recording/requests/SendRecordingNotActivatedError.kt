package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

/**
 * Sends the "recording not activated" cloud error back to the caller.
 */
internal class SendRecordingNotActivatedError(
    private val request: PSRecordingRequest
) {
    suspend operator fun invoke() {
        // The error object comes from the request itself, so its code and message are set there.
        val cloudError = request.recordingNotActivatedPsError
        request.sendErrorResponse(cloudError)
    }
}

/*
 * Sends the request's recording-not-activated error through its sendErrorResponse each time it is
 * invoked.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class SendRecordingNotActivatedErrorOne(
    val request: PSRecordingRequest
) {
    suspend operator fun invoke() { request.sendErrorResponse(request.recordingNotActivatedPsError) }
}

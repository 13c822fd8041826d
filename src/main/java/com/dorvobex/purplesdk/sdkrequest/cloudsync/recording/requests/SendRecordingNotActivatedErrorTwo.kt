/*
 * Passes the request's recording-not-activated error to its own sendErrorResponse on every
 * invocation.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class SendRecordingNotActivatedErrorTwo(
    val request: PSRecordingRequest
) {
    suspend operator fun invoke() { request.sendErrorResponse(request.recordingNotActivatedPsError) }
}

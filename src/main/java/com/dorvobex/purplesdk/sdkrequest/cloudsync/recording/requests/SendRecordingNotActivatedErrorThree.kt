/*
 * Routes the request's recording-not-activated error into its sendErrorResponse whenever this is
 * invoked.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class SendRecordingNotActivatedErrorThree(
    val request: PSRecordingRequest
) {
    suspend operator fun invoke() { request.sendErrorResponse(request.recordingNotActivatedPsError) }
}

/*
 * Sends the request's insufficient-data error through its sendErrorResponse each time it is
 * invoked.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class SendInsufficientDataErrorOne(
    val request: PSRecordingRequest
) {
    suspend operator fun invoke() { request.sendErrorResponse(request.insufficientDataPsError) }
}

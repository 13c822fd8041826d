/*
 * Passes the request's insufficient-data error to its own sendErrorResponse on every invocation.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class SendInsufficientDataErrorTwo(
    val request: PSRecordingRequest
) {
    suspend operator fun invoke() { request.sendErrorResponse(request.insufficientDataPsError) }
}

/*
 * Routes the request's insufficient-data error into its sendErrorResponse whenever this is
 * invoked.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class SendInsufficientDataErrorThree(
    val request: PSRecordingRequest
) {
    suspend operator fun invoke() { request.sendErrorResponse(request.insufficientDataPsError) }
}

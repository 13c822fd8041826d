/*
 * Wraps the throwable in a PSCloudError with error.message as its message, leaves the other
 * constructor arguments at their defaults, and sends it to the request.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

// Reports the throwable and its message through the request's error response.
internal class ReportErrorOnMain(
    private val request: PMediaMCloudPlaylistRequest,
    private val error: Throwable
) {
    suspend fun run() {
        request.sendErrorResponse(PSCloudError(error, errorMsg = error.message))
    }
}

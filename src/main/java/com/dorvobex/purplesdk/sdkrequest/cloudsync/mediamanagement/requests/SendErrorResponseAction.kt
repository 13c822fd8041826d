/*
 * Wraps the throwable in a PSCloudError carrying the throwable's own message and passes it to the
 * playlist request's sendErrorResponse.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

internal class SendErrorResponseAction(
    private val request: PMediaMCloudPlaylistRequest,
    private val error: Throwable
) {
    fun execute() = request.sendErrorResponse(
        PSCloudError(error, errorMsg = error.message)
    )
}

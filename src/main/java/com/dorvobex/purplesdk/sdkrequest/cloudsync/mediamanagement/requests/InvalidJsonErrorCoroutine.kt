/*
 * Reports a PSCloudError holding a new empty Throwable and an invalid-JSON message through the
 * request.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

fun invalidJsonErrorCoroutine(request: PMediaMCloudPlaylistRequest) {
    request.sendErrorResponse(PSCloudError(Throwable(), errorMsg = "Invalid JSON response"))
}

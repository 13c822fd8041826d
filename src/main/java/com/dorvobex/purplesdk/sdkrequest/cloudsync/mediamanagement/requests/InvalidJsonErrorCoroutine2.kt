/*
 * Hands the playlist request a PSCloudError with code 0, an empty Throwable and fixed text,
 * through sendErrorResponse.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

/**
 * Reports an invalid JSON response as a cloud error.
 */
internal class InvalidJsonErrorCoroutine2(
    private val request: PMediaMCloudPlaylistRequest
) {
    operator fun invoke() {
        request.sendErrorResponse(PSCloudError(Throwable(), 0, "Invalid JSON response"))
    }

}

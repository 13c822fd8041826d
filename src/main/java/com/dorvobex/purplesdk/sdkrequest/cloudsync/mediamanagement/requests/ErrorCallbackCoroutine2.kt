/*
 * Converts a PSError into a PSCloudError and passes it to the callback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.PSError

// Passes the error to the caller's error callback as a PSCloudError.
internal class ErrorCallbackCoroutine2(
    private val callback: (PSCloudError) -> Unit,
    private val error: PSError
) {
    suspend fun run() {
        // The message comes from the throwable's localizedMessage, and is null when t is null
        // because of the safe call.
        callback.invoke(
            PSCloudError(
                error.t,
                error.errorCode,
                error.t?.localizedMessage,
            )
        )
    }
}

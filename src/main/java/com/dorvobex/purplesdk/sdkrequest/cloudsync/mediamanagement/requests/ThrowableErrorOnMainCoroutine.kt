/*
 * Wraps a Throwable in a PSCloudError, copying its message, and passes it to the callback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

fun throwableErrorOnMainCoroutine(callback: (PSCloudError) -> Unit, error: Throwable) {
    callback(PSCloudError(error, errorMsg = error.message))
}

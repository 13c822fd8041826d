/*
 * Passes the stored error to the request's error listener, doing nothing when none is set.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

class NotifyErrorListenerCoroutine(
    val request: PSRecordingRequest,
    val error: PSCloudError
) {
    suspend operator fun invoke() { request.hErrorListener?.invoke(error) }
}

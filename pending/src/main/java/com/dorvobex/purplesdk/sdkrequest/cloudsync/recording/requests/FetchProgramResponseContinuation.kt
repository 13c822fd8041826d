/*
 * Calls onSdkResponse on the wrapped scheduled-program callback, always with null.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class FetchProgramResponseContinuation(
    val callback: FetchScheduledProgramCallback
) {
    suspend operator fun invoke() { callback.onSdkResponse(null) }
}

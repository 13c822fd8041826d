/*
 * Calls onSdkError with null on the wrapped scheduled-program callback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class FetchProgramErrorContinuation(
    val callback: FetchScheduledProgramCallback
) {
    suspend operator fun invoke() { callback.onSdkError(null) }
}

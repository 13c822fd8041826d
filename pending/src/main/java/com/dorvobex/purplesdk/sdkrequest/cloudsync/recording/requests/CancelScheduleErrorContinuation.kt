/*
 * Calls onSdkError with null on the wrapped cancel-schedule callback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class CancelScheduleErrorContinuation(
    val callback: CancelScheduleRecordingCallback
) {
    suspend operator fun invoke() { callback.onSdkError(null) }
}

/*
 * Calls onSdkResponse on the wrapped cancel-schedule callback, always with null.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class CancelScheduleResponseContinuation(
    val callback: CancelScheduleRecordingCallback
) {
    suspend operator fun invoke() { callback.onSdkResponse(null) }
}

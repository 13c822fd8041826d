/*
 * Calls onSdkError with null on the wrapped create-schedule callback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class CreateScheduleErrorContinuation(
    val callback: CreateScheduleRecordingCallback
) {
    suspend operator fun invoke() { callback.onSdkError(null) }
}

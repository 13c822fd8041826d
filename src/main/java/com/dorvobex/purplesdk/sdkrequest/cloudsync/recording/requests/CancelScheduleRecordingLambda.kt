package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import kotlinx.coroutines.launch

/**
 * Cancels a scheduled recording through [PSRecordingRequest.psRecordingApiRepository]
 * on the repository's coroutine scope.
 */
internal class CancelScheduleRecordingLambda(
    private val request: PSRecordingRequest,
) : (String) -> Unit {
    override fun invoke(recordingId: String) {
        val repository = request.psRecordingApiRepository
        val callback = CancelScheduleRecordingCallback(request)
        // Not awaited: invoke returns immediately, and the cancellation result is reported through
        // CancelScheduleRecordingCallback.
        repository.scope.launch {
            repository.cancelScheduleRecording(recordingId, callback)
        }
    }
}

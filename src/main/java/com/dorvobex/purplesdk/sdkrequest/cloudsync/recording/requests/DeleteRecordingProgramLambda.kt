package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import kotlinx.coroutines.launch

/**
 * Deletes a scheduled recording program through [PSRecordingRequest.psRecordingApiRepository]
 * on the repository's coroutine scope.
 */
internal class DeleteRecordingProgramLambda(
    private val request: PSRecordingRequest,
) : (String) -> Unit {
    override fun invoke(recordingId: String) {
        val repository = request.psRecordingApiRepository
        val callback = DeleteRecordingProgramCallback(request)
        // Launched without awaiting: invoke returns at once, and the delete result arrives only
        // through the callback.
        repository.scope.launch {
            repository.deleteScheduledRecordingProgram(recordingId, callback)
        }
    }
}

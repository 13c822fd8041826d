package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import kotlinx.coroutines.launch

/** Sends the request on the recording client's scope; the listener reports to the request. */
internal class CancelScheduleRecordingLambda(
    private val request: PSRecordingRequest,
) : (String) -> Unit {
    override fun invoke(recordingId: String) {
        val repository = request.psRecordingApiRepository
        repository.scope.launch { repository.cancelScheduleRecording(recordingId, CancelScheduleRecordingListener(request)) }
    }
}

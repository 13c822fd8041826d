package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import com.dorvobex.purplesdk.sdkmodels.recording.RecordingScheduleReq
import kotlinx.coroutines.launch

/** Sends the request on the recording client's scope; the listener reports to the request. */
class CreateScheduleRecordingFunction(
    private val request: PSRecordingRequest,
) : (RecordingScheduleReq) -> Unit {
    override fun invoke(recordingScheduleReq: RecordingScheduleReq) {
        val repository = request.psRecordingApiRepository
        repository.scope.launch { repository.createScheduleRecording(recordingScheduleReq, CreateScheduleRecordingListener(request)) }
    }
}

package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import app.sdk.api.MainLaunchLoggedInTask
import com.dorvobex.purplesdk.sdkmodels.recording.RecordingScheduleReq
import kotlinx.coroutines.launch

class CreateScheduleRecordingFunction(
    val request: PSRecordingRequest
) : Function1<RecordingScheduleReq, Unit> {
    override operator fun invoke(recordingScheduleReq: RecordingScheduleReq) {
        val repository = request.psRecordingApiRepository
        // A new callback is built on each invocation and bound to this request.
        val callback = CreateScheduleRecordingCallback(
            request
        )
        // Only launches and returns at once. The result comes later through the callback.
        repository.scope.launch(block = MainLaunchLoggedInTask(repository, recordingScheduleReq, callback, null))
    }
}

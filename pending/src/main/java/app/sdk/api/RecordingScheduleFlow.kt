/*
 * Sends one schedule-recording request and emits the raw HTTP response into the given collector.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.recording.RecordingScheduleReq
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class RecordingScheduleFlow(
    private val service: CloudRepository,
    private val request: RecordingScheduleReq,
) {

    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        val resp = service.recordingScheduleBusiness.scheduleRecording(request)
        // execute blocks until the response arrives. Error status codes are still emitted, but
        // transport failures throw to the caller.
        val exec = resp.execute()
        collector.emit(exec)
    }
}

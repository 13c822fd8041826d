/*
 * Fetches one device by id through the recording interface, blocking on execute(), and emits the
 * response unchanged, error statuses included.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class DeviceRequestRunner(
    private val repository: RecordingClient,
    private val deviceId: String
) {

    suspend fun run(collector: FlowCollector<Response<ResponseBody>>) {
        val response = repository.recordingInterface.fetchDevice(deviceId).execute()
        collector.emit(response)
    }
}

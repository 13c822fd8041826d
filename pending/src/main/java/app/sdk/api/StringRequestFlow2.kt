/*
 * Calls RecordingClient's recordingInterface.stringRequest with the parameter string and emits the
 * raw Retrofit response into the collector.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class StringRequestFlow2(
    private val api: RecordingClient,
    private val params: String
) {

    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks until the call completes or throws.
        collector.emit(
            api.recordingInterface.stringRequest(params).execute()
        )
    }
}

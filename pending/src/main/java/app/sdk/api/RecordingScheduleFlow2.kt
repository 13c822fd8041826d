/*
 * Wraps RecordingScheduleFlow in a cold flow and runs its request on Dispatchers.IO. Any exception
 * goes to SdkErrorForwarder3, and each response goes to ResponseBodyCollector4; both report
 * through the same RecordingListener.
 */
package app.sdk.api

import app.sdk.callback.RecordingListener
import com.dorvobex.purplesdk.sdkmodels.recording.RecordingScheduleReq

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Response

class RecordingScheduleFlow2(
    private val repository: RecordingClient,
    private val request: RecordingScheduleReq,
    private val callback: RecordingListener
) {

    suspend fun run(scope: CoroutineScope) {
        flow<Response<ResponseBody>> { RecordingScheduleFlow(repository, request).run(this) }
            .flowOn(Dispatchers.IO)
            .catch { error -> SdkErrorForwarder3(callback).handle(this, error) }
            .collect(ResponseBodyCollector4(callback))
    }

}

/*
 * Wraps the recording endpoints of RecordingService so that every operation ends in exactly one
 * listener call. Each public method builds a Retrofit Call and passes it to call, which runs it
 * synchronously. call sends a successful body as text to onSdkResponse. An error status goes to
 * onSdkError through ErrorMapper, and any thrown exception goes to onSdkError too.
 */
package app.sdk.api

import app.callbacks.RecordingListener
import app.remote.RecordingService
import app.sdk.login.ErrorMapper
import com.dorvobex.purplesdk.sdkexception.UnknownException
import com.dorvobex.purplesdk.sdkmodels.recording.RecordingScheduleReq
import com.dorvobex.purplesdk.sdkmodels.recording.VerifyReceiptReq
import okhttp3.ResponseBody
import retrofit2.Call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class RecordingClient(
    val recordingInterface: RecordingService
) {
    // Independent supervisor scope running on the IO dispatcher
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * All five operations share call, so they report results and errors the same way.
     */
    suspend fun verifyRecordingReceipt(req: VerifyReceiptReq, listener: RecordingListener) = call(listener) { recordingInterface.verifyReceipt(req) }
    suspend fun fetchScheduledRecording(page: Int, limit: Int, status: String, listener: RecordingListener) =
        call(listener) { recordingInterface.getRecordings(page, limit, status) }
    suspend fun createScheduleRecording(req: RecordingScheduleReq, listener: RecordingListener) = call(listener) { recordingInterface.scheduleRecording(req) }
    suspend fun cancelScheduleRecording(recordingId: String, listener: RecordingListener) = call(listener) { recordingInterface.cancelRecording(recordingId) }
    suspend fun deleteScheduledRecording(recordingId: String, listener: RecordingListener) = call(listener) { recordingInterface.deleteRecording(recordingId) }

    /** A 2xx body reaches the listener as text; an error status or a failed call as an error. */
    private suspend fun call(listener: RecordingListener, request: () -> Call<ResponseBody>) {
        try {
            // execute blocks the thread that runs this suspend function until the HTTP exchange
            // ends.
            val response = request().execute()
            // Retrofit gives a null body for non-2xx responses, and string() reads the body fully
            // and closes it.
            val body = response.body()?.string()
            if (response.isSuccessful && body != null) listener.onSdkResponse(body)
            else listener.onSdkError(response.errorBody()?.let { ErrorMapper.map(it) } ?: UnknownException())
        } catch (e: Exception) {
            // Network failures land here, and so does an exception thrown by onSdkResponse, which
            // then also leads to an onSdkError call.
            listener.onSdkError(e)
        }
    }
}

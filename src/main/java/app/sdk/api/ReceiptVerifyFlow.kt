/*
 * Sends a blocking verifyReceipt request for the given receipt and emits the raw response to the
 * collector, whatever its status code.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.recording.VerifyReceiptReq

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody
import retrofit2.Response

class ReceiptVerifyFlow(
    private val receiptRepository: RecordingClient,
    private val request: VerifyReceiptReq
) {

    suspend fun run(collector: FlowCollector<Response<ResponseBody>>) {
        val response =
            receiptRepository.recordingInterface.verifyReceipt(request).execute()
        // Error statuses are emitted like successes; only a thrown exception stops the flow.
        collector.emit(response)
    }

}

package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import com.dorvobex.purplesdk.sdkmodels.recording.VerifyReceiptReq
import kotlinx.coroutines.launch

/** Sends the request on the recording client's scope; the listener reports to the request. */
class VerifyReceiptFunction(
    private val request: PSRecordingRequest,
) : (VerifyReceiptReq) -> Unit {
    override fun invoke(verifyReceiptReq: VerifyReceiptReq) {
        val repository = request.psRecordingApiRepository
        repository.scope.launch { repository.verifyRecordingReceipt(verifyReceiptReq, VerifyReceiptListener(request)) }
    }
}

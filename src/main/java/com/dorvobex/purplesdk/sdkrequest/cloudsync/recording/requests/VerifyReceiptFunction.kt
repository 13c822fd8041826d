package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import app.sdk.api.VerifyReceiptAction
import com.dorvobex.purplesdk.sdkmodels.recording.VerifyReceiptReq
import kotlinx.coroutines.launch

class VerifyReceiptFunction(
    val request: PSRecordingRequest
) : Function1<VerifyReceiptReq, Unit> {
    override operator fun invoke(verifyReceiptReq: VerifyReceiptReq) {
        val repository = request.psRecordingApiRepository
        // A new callback is built on each invocation and bound to this request.
        val callback = VerifyReceiptCallback(
            request
        )
        // Only launches and returns at once. The outcome arrives through the callback.
        repository.scope.launch(block = VerifyReceiptAction(repository, verifyReceiptReq, callback, null))
    }
}

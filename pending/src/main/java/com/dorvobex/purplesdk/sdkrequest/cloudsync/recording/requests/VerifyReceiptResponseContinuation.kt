/*
 * Calls onSdkResponse with null on the wrapped receipt callback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class VerifyReceiptResponseContinuation(
    val callback: VerifyReceiptCallback
) {
    suspend operator fun invoke() { callback.onSdkResponse(null) }
}

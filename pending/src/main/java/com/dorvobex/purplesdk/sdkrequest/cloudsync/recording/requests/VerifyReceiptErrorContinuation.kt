/*
 * Calls onSdkError with null on the wrapped receipt callback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class VerifyReceiptErrorContinuation(
    val callback: VerifyReceiptCallback
) {
    suspend operator fun invoke() { callback.onSdkError(null) }
}

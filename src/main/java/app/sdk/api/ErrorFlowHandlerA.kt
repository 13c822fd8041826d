/*
 * Passes the given throwable unchanged to the listener's onSdkError.
 */
package app.sdk.api

import callbacks.SdkCallback

class ErrorFlowHandlerA(private val listener: SdkCallback) {
    suspend fun invoke(error: Throwable) {
        listener.onSdkError(error)
    }
}

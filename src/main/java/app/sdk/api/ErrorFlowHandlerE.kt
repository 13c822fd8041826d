/*
 * Passes the given throwable unchanged to the listener's onSdkError.
 */
package app.sdk.api

import callbacks.SdkCallback3

class ErrorFlowHandlerE(private val listener: SdkCallback3) {
    suspend fun invoke(error: Throwable) {
        listener.onSdkError(error)
    }
}

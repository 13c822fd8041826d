/*
 * Passes the given throwable unchanged to the listener's onSdkError.
 */
package app.sdk.api

import callbacks.SdkCallback2

class ErrorFlowHandlerB(private val listener: SdkCallback2) {
    suspend fun invoke(error: Throwable) {
        listener.onSdkError(error)
    }
}

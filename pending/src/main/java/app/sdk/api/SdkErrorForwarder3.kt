/*
 * Passes a throwable unchanged to the listener's onSdkError.
 */
package app.sdk.api

class SdkErrorForwarder3(
    private val listener: RecordingListener
) {
    suspend fun forward(error: Throwable) {
        listener.onSdkError(error)
    }
}

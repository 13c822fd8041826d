package app.sdk.api

/**
 * Reports a failure to the callback as a new Throwable carrying no message or cause.
 */
class ErrorReporter2(private val callback: SdkCallback) {
    suspend operator fun invoke() {
        callback.onSdkError(Throwable())
    }
}

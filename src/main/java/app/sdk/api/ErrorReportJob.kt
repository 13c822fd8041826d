/*
 * Each time it is invoked, reports the throwable fixed at construction to the callback's
 * onSdkError.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback

internal class ErrorReportJob(
    private val callback: SdkCallback,
    private val error: Throwable,
) {
    suspend operator fun invoke() {
        callback.onSdkError(error)
    }
}

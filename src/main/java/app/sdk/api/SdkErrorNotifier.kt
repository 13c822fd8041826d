/*
 * Holds one error fixed at construction and reports it to callback each time it is invoked.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.CoroutineScope

class SdkErrorNotifier(
    private val callback: SdkCallback,
    private val error: Throwable
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callback.onSdkError(error)
    }
}

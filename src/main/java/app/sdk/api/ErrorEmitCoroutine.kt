/*
 * Coroutine body that reports a failure to callback with a bare Throwable carrying no message or
 * cause.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.CoroutineScope

class ErrorEmitCoroutine(
    private val callback: SdkCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.onSdkError(Throwable())
    }
}

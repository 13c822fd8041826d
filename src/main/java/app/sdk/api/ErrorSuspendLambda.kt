/*
 * Flow catch handler that hands the caught error to SdkCallback3's onSdkError and leaves the
 * collector untouched.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.flow.FlowCollector

class ErrorSuspendLambda(
    private val errorCallback: SdkCallback3,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        errorCallback.onSdkError(error)
    }
}

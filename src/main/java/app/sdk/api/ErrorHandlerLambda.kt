/*
 * Serves as a catch handler for String flows. It ignores the collector, emits nothing and forwards
 * the throwable to the callback's onSdkError.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorHandlerLambda(private val callback: SdkCallback2) :
    suspend (FlowCollector<String?>, Throwable) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<String?>, throwable: Throwable): Unit =
        callback.onSdkError(throwable)
}

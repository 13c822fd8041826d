/*
 * Flow.catch handler that passes the throwable to onError without emitting a replacement value.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerFlow(private val onError: (Throwable) -> Unit) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        onError(throwable)
    }
}

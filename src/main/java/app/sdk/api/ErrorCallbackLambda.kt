/*
 * Flow catch handler that ignores the collector and passes the caught error to the supplied
 * function.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector

class ErrorCallbackLambda(
    private val errorHandler: (Throwable) -> Unit,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        errorHandler(error)
    }
}

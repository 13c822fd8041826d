/*
 * Exposes four MutableSharedFlow sources as read-only SharedFlow views for responses, errors,
 * loading state and results. All of them use default settings, so there is no replay, and emit
 * suspends until every current subscriber has taken the value.
 */
package MiveRio

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventFlows {
    /**
     * With no subscribers, an emit returns at once and the value is dropped.
     */
    val responseFlow = MutableSharedFlow<Any?>()
    val responses: SharedFlow<Any?> = responseFlow.asSharedFlow()

    val errorFlow = MutableSharedFlow<Any?>()
    val errors: SharedFlow<Any?> = errorFlow.asSharedFlow()

    val loadingFlow = MutableSharedFlow<Any?>()
    val loadings: SharedFlow<Any?> = loadingFlow.asSharedFlow()

    val resultFlow = MutableSharedFlow<Any?>()

    val results: SharedFlow<Any?> = resultFlow.asSharedFlow()

    // The backing flow is not kept, so nothing can emit to it.
    val events: SharedFlow<Any?> = MutableSharedFlow<Any?>().asSharedFlow()
}

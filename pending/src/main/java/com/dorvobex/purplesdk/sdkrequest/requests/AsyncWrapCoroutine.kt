package com.dorvobex.purplesdk.sdkrequest.requests

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Starts an async database job for the given id and returns it in a single-item list.
 */
internal class AsyncWrapCoroutine(
    private val scope: CoroutineScope,
    private val request: PSDbRequest,
    private val id: Long
) {
    operator fun invoke(): List<Deferred<*>> {
        // The job starts at once in the given scope, and callers await it through the list.
        val job = scope.async { DeleteByIdCoroutine(request, id).invoke() }
        return listOf(job)
    }
}

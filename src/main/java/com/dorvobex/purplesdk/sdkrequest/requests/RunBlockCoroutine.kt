package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * RunBlockCoroutine — coroutine wrapper that invokes a block function.
 */
class RunBlockCoroutine(
    private val block: () -> Unit,
) {
    suspend fun proceed() {
        // Runs synchronously in the calling coroutine's context; no dispatcher change.
        block()
    }
}

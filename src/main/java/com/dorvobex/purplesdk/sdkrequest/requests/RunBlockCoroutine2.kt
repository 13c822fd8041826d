/*
 * Runs the given block directly in the calling coroutine, without suspending or switching threads.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal suspend fun runBlockCoroutine2(block: () -> Unit) {
    block()
}

/*
 * Suspend call that tells the callback whether the timeout is positive; for example, 0 gives
 * false.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal class TimeoutCallbackCoroutine(
    private val callback: (Boolean) -> Unit,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke() {
        callback(timeoutMillis>0)
    }
}

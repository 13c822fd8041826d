/*
 * Adapts the SDK's total-count callback to a suspended coroutine by resuming it with the received
 * count.
 */
package com.alletec.player.activities

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CountResumeCallback(
    private val continuation: CancellableContinuation<Long>,
) : (Long) -> Unit {

    override fun invoke(count: Long) {
        continuation.resume(count)
    }
}

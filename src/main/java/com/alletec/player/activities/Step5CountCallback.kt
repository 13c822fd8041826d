/*
 * Resumes the coroutine awaiting observerStep5's searchAndSortCount with the result as Long; null
 * or non-numbers throw.
 */
package com.alletec.player.activities

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class Step5CountCallback(private val continuation: CancellableContinuation<Long>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        continuation.resume((p1 as Number).toLong())
    }
}

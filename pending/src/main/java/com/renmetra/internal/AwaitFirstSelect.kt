/*
 * Suspends until an async coroutine running ScopeSuspendLambda completes.
 */
package com.renmetra.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

/** Starts [ScopeSuspendLambda] asynchronously and runs a select around it. */
internal suspend fun CoroutineScope.awaitFirstSelect() {
    select<Any?> {
        val block = ScopeSuspendLambda(null)
        // The child is started in the receiver scope, so cancelling that scope also cancels it.
        this@awaitFirstSelect.async(block = block).onAwait
    }
}

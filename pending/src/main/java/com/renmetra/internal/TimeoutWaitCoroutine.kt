/*
 * Runs AwaitFirstSelect under Timeouts.waitTimeout and throws TimeoutCancellationException if it
 * does not finish in time.
 */
package com.renmetra.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class TimeoutWaitCoroutine() : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = Timeouts.waitTimeout
        withTimeout(
            data,
            AwaitFirstSelect(),
        )
    }
}

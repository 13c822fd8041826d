/*
 * Resumes a suspended coroutine with the VOD favorite count that the SDK reports, as a Long.
 */
package com.alletec.player.activities

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class VodFavoriteCountCallback(
    private val continuation: CancellableContinuation<Long>
) : Function1<Number, Unit> {
    override fun invoke(count: Number) {
        continuation.resume(count.toLong())
    }
}

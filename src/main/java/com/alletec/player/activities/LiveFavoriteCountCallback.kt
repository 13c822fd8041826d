/*
 * Turns a Long callback into a successful resume of the held coroutine continuation.
 */
package com.alletec.player.activities

import kotlinx.coroutines.CancellableContinuation

class LiveFavoriteCountCallback(val continuation: CancellableContinuation<Long>) : (Long) -> Unit {
    override fun invoke(count: Long) {
        continuation.resumeWith(Result.success(count))
    }
}

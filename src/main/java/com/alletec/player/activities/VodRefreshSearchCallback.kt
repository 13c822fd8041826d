/*
 * Resumes the held continuation successfully with the VOD search count from the refresh query.
 */
package com.alletec.player.activities

import kotlinx.coroutines.CancellableContinuation

class VodRefreshSearchCallback(val continuation: CancellableContinuation<Long>) : (Long) -> Unit {
    override fun invoke(count: Long) {
        continuation.resumeWith(Result.success(count))
    }
}

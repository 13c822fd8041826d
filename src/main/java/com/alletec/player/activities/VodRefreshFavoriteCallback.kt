/*
 * Resumes the held continuation successfully with the VOD favorite count from the refresh query.
 */
package com.alletec.player.activities

import kotlinx.coroutines.CancellableContinuation

class VodRefreshFavoriteCallback(val continuation: CancellableContinuation<Long>) : (Long) -> Unit {
    override fun invoke(count: Long) {
        continuation.resumeWith(Result.success(count))
    }
}

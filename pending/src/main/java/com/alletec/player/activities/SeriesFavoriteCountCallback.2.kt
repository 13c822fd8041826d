/*
 * Resumes the held continuation successfully with the favorite count the database callback
 * delivers.
 */
package com.alletec.player.activities

import kotlinx.coroutines.CancellableContinuation

class SeriesFavoriteCountCallback(val continuation: CancellableContinuation<Long>) : (Long) -> Unit {
    override fun invoke(count: Long) {
        continuation.resumeWith(Result.success(count))
    }
}

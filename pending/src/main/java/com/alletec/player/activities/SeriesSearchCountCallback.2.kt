/*
 * Resumes the held continuation successfully with the search count the database callback delivers.
 */
package com.alletec.player.activities

import kotlinx.coroutines.CancellableContinuation

class SeriesSearchCountCallback(val continuation: CancellableContinuation<Long>) : (Long) -> Unit {
    override fun invoke(count: Long) {
        continuation.resumeWith(Result.success(count))
    }
}

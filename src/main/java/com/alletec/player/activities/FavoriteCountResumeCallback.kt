/*
 * Resumes a suspended coroutine with the favourite channel count from the SDK callback. Calling it
 * a second time throws.
 */
package com.alletec.player.activities

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FavoriteCountResumeCallback(
    private val continuation: CancellableContinuation<Long>,
) : (Long) -> Unit {

    override fun invoke(count: Long) {
        continuation.resume(count)
    }
}

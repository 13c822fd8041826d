/*
 * Captures a name, a handler and a callback, and passes all three to the owner's notifyClosed when
 * invoked.
 */
package com.renmetra.internal

class ScopedCallLambda(
    private val owner: ErrorReporter,
    private val name: String,
    private val handler: SessionManager,
    private val callback: ConnectRequest
) {
    suspend operator fun invoke() {
        owner.notifyClosed(name, handler, callback)
    }
}

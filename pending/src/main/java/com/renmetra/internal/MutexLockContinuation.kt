/*
 * Stores a suspended closeSession call's key, owner and mutex, and re-enters closeSession with
 * itself when resumed.
 */
package com.renmetra.internal

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MutexLockContinuation(
    private val owner: SessionHub,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null

    var key: String? = null
    var cachedOwner: SessionHub? = null
    var mutex: Mutex? = null
    var labelBits = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        // Unlike the connect continuation, this returns closeSession's output unwrapped.
        return owner.closeSession(null, this)
    }
}

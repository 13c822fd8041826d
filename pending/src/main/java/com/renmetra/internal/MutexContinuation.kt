/*
 * Resumes SessionHub.submit through its static form with both arguments null. The key, data and
 * Mutex needed after a suspension can therefore only come from the fields below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renmetra.internal

/** Continuation state for [SessionHub.submit]. */
class MutexContinuation(@JvmField val owner: SessionHub, completion: kotlin.coroutines.Continuation<Any?>?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var self: SessionHub? = null
    @JvmField var key: String? = null
    @JvmField var data: ByteArray? = null
    @JvmField var mutex: kotlinx.coroutines.sync.Mutex? = null
    @JvmField var result: Any? = null
    @JvmField var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // state keeps its low bits under the newly set sign bit.
        state = state or Int.MIN_VALUE
        return SessionHub.submit(owner, null, null, this)
    }
}

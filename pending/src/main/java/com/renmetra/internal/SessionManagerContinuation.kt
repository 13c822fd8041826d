/*
 * Resumes SessionManager.process: stores the result, flags state and calls process again. A
 * finished outcome is boxed into a kotlin.Result, and the suspension marker is passed through
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renmetra.internal

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Continuation state for [SessionManager.process]. */
class SessionManagerContinuation(@JvmField val owner: SessionManager, completion: kotlin.coroutines.Continuation<Any?>?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var error: Throwable? = null
    @JvmField var result: Any? = null
    @JvmField var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE
        val outcome = owner.process(null, this)
        // The file's suppressions are what allow this call to Result's internal constructor.
        return if (outcome === COROUTINE_SUSPENDED) outcome else kotlin.Result<Any?>(outcome)
    }
}

/*
 * Resumes Operation.perform through its static form with the owner and a null argument. It returns
 * the suspension marker as is, or wraps the finished outcome in kotlin.Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renmetra.internal

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Continuation state for [Operation.perform]. */
class OperationContinuation(@JvmField val owner: Operation, completion: kotlin.coroutines.Continuation<Any?>?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit is set and the label bits are kept, so a state of 1 becomes Int.MIN_VALUE +
        // 1.
        state = state or Int.MIN_VALUE
        val outcome = Operation.perform(owner, null, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else kotlin.Result<Any?>(outcome)
    }
}

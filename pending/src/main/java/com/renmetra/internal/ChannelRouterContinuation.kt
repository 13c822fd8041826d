/*
 * Resumes ChannelRouter.next: it stores the result, sets the sign bit of state and calls next
 * again. A finished outcome is wrapped in kotlin.Result, and the suspension marker is returned
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renmetra.internal

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Continuation state for [ChannelRouter.next]. */
class ChannelRouterContinuation(@JvmField val owner: ChannelRouter, completion: kotlin.coroutines.Continuation<Any?>?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var saved: Any? = null
    @JvmField var result: Any? = null
    @JvmField var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE
        val outcome = owner.next(this)
        // Returning the marker tells the caller that the work is still pending.
        return if (outcome === COROUTINE_SUSPENDED) outcome else kotlin.Result<Any?>(outcome)
    }
}

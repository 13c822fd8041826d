/*
 * Holds the resumable state of releasePlayers.execute: its fields keep values across a suspension,
 * and each resume stores the result, flags state and calls execute again with the owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renmetra.internal

/** Continuation state for [releasePlayers.execute]. */
class ReleasePlayersContinuation(@JvmField val owner: releasePlayers, completion: kotlin.coroutines.Continuation<Any?>?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var self: releasePlayers? = null
    @JvmField var firstLocal: Any? = null
    @JvmField var secondLocal: Any? = null
    @JvmField var thirdLocal: Any? = null
    @JvmField var fourthLocal: Any? = null
    @JvmField var result: Any? = null
    @JvmField var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // ORs in the sign bit and leaves the low bits as they are, so a state of 2 becomes
        // Int.MIN_VALUE + 2.
        state = state or Int.MIN_VALUE
        return releasePlayers.execute(owner, this)
    }
}

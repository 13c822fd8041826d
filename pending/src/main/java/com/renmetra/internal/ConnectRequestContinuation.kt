/*
 * Resumes ConnectRequest.handle on its owner and provides fields for the request and a
 * PlatformRecord, since handle is called again with a null argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renmetra.internal

/** Continuation state for [ConnectRequest.handle]. */
class ConnectRequestContinuation(
    @JvmField val owner: ConnectRequest,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField
    var self: ConnectRequest? = null

    @JvmField
    var platform: PlatformRecord? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE
        return owner.handle(null, this)
    }
}

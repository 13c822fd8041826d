/*
 * Resumes ExitNodeConnector.connectToHost with a null host and port 0, so only the host and port
 * fields here carry the target across a suspension. A finished outcome comes back wrapped in
 * kotlin.Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renmetra.internal

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Continuation state for [ExitNodeConnector.connectToHost]. */
class ExitNodeConnectorContinuation(@JvmField val owner: ExitNodeConnector, completion: kotlin.coroutines.Continuation<Any?>?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var self: ExitNodeConnector? = null
    @JvmField var host: String? = null
    @JvmField var port: Int = 0
    @JvmField var result: Any? = null
    @JvmField var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE
        val outcome = owner.connectToHost(null, 0, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else kotlin.Result<Any?>(outcome)
    }
}

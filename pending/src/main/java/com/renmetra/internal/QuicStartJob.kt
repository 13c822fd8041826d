/*
 * One-argument suspend block, with no scope, that calls connect with Protocol.QUIC on the
 * controller's connector. It finishes with Unit once that call returns directly or resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.renmetra.internal

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Asks the controller's connector to connect over [Protocol.QUIC].
 */
class QuicStartJob(
    @JvmField val owner: ConnectionController,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion), (kotlin.coroutines.Continuation<Unit>) -> Any? {
    @JvmField var label = 0

    override fun create(completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        QuicStartJob(owner, completion as kotlin.coroutines.Continuation<Any?>)

    override fun invoke(p1: kotlin.coroutines.Continuation<Unit>): Any? = (create(p1) as QuicStartJob).invokeSuspend(kotlin.Result.success(kotlin.Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // connect over QUIC
                label = 1
                // The cast throws ClassCastException if the connector is any other type. connect's
                // own return value is not kept; the code only checks whether it suspended.
                if ((owner.connector as ProtocolConnector).connect(Protocol.QUIC, this) === suspended) {
                    return suspended
                }
            }
            // Entered on resume; a failed connect rethrows here.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit
    }
}

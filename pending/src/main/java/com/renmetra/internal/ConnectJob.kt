/*
 * Coroutine body, started with a scope, that passes the captured request, host, session manager
 * and ConnectRequest2 value to the static ConnectRequest.start, with itself as the continuation.
 * It does nothing else; its two labels only separate a direct return from a resume after start
 * suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.renmetra.internal

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs [ConnectRequest.start] with the captured request, host, session manager and [error].
 */
class ConnectJob(
    @JvmField val request: ConnectRequest,
    @JvmField val host: String,
    @JvmField val sessionManager: SessionManager,
    @JvmField val error: ConnectRequest2,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    @JvmField var label = 0

    /**
     * create copies the four captured values into a new instance bound to the given completion;
     * the scope argument is not kept.
     */
    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>,
    ): kotlin.coroutines.Continuation<Unit> {
        return ConnectJob(
            request,
            host,
            sessionManager,
            error,
            completion as kotlin.coroutines.Continuation<Any?>,
        )
    }

    override fun invoke(
        p1: kotlinx.coroutines.CoroutineScope,
        p2: kotlin.coroutines.Continuation<Unit>,
    ): Any? {
        return (create(p1, p2) as ConnectJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                label = 1
                // label becomes 1 first, so a resume after a suspension goes to the 1 branch,
                // which rethrows a failure from start or otherwise returns Unit.
                if (ConnectRequest.start(request, host, sessionManager, error, this) === suspended) return suspended
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit
    }
}

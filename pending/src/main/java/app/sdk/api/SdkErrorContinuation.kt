// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Delivers the stored throwable to listener.onSdkError as a suspend lambda that takes a
 * CoroutineScope and has no suspension point. invoke builds a copy with the same listener and
 * error through create, ignores the scope argument and runs the copy.
 */
class SdkErrorContinuation(
    val listener: SdkCallback,
    val error: Throwable,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SdkErrorContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        // A failure result passed to the first step is rethrown here, and the listener is then not
        // called.
        value.getOrThrow()
        listener.onSdkError(error)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SdkErrorContinuation(listener, error, completion as Continuation<Any?>) as Continuation<kotlin.Unit>
    }
}

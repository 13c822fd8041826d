// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

/**
 * Handles an exception caught from a flow as the three-argument block passed to catch. invoke
 * builds a new instance bound to the given continuation, stores the throwable in error and runs
 * it. With a non-null tag it suspends on AiRepository.parseUserResponse with the listener,
 * repository and tag, and the throwable is not passed along. With a null tag it hands the
 * throwable to listener.onSdkError without suspending.
 */
class ErrorRecoveryContinuation(
    val listener: SdkCallback,
    val repository: AiRepository,
    val tag: String?,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion),
    Function3<FlowCollector<*>, Throwable, Continuation<Any?>?, Any?> {

    var label: Int = 0
    var error: Throwable? = null

    override fun invoke(p1: FlowCollector<*>, p2: Throwable, p3: Continuation<Any?>?): Any? {
        val continuation = ErrorRecoveryContinuation(listener, repository, tag, p3)
        continuation.error = p2
        return continuation.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            value.getOrThrow()
        } else {
            value.getOrThrow()
            val cause = error
            if (tag != null) {
                // label is set to 1 before the call, so a resume after suspension goes straight to
                // the result check instead of repeating the call.
                label = 1
                if (AiRepository.parseUserResponse(listener, repository, tag, this) == suspended) {
                    return suspended
                }
            } else {
                listener.onSdkError(cause)
            }
        }
        return Unit
    }
}

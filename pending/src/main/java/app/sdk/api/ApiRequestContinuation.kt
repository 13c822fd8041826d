// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.J
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Posts request for tag through ApiPostFlow on Dispatchers.IO and collects the results with
 * ResponseBodyCollector3. That collector receives the listener, the repository, tagName and the
 * launching CoroutineScope. Upstream exceptions go to ErrorRecoveryContinuation. With a non-null
 * tagName it calls AiRepository.parseUserResponse, and otherwise it passes the exception to the
 * listener. invoke builds a copy through create, which stores the scope in scopeValue, and runs
 * it. label tells whether the collect step has started.
 */
class ApiRequestContinuation(
    val repository: AiRepository,
    val tag: String,
    val request: J,
    val tagName: String?,
    val listener: SdkCallback,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label: Int = 0
    var scopeValue: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ApiRequestContinuation).invokeSuspend(Result.success(Unit))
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
            // scopeValue is set only in create, so this cast needs an instance made by invoke or
            // create; on a null value the cast to a non-null CoroutineScope throws.
            val scope = scopeValue as CoroutineScope
            val repo = repository
            val requestFlow = flow(ApiPostFlow(repo, tag, request, null)).flowOn(Dispatchers.IO)
            val guardedFlow = requestFlow.catch(ErrorRecoveryContinuation(listener, repository, tagName, null))
            val callback = listener
            val repoRef = repository
            val collector = ResponseBodyCollector3(callback, repoRef, tagName, scope)
            label = 1
            // collect may suspend; the resume comes back with label 1 and only checks the result
            // before returning Unit.
            if (guardedFlow.collect(collector, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ApiRequestContinuation(repository, tag, request, tagName, listener, completion as Continuation<Any?>)
        continuation.scopeValue = value
        return continuation as Continuation<kotlin.Unit>
    }
}

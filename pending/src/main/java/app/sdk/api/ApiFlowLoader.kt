// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Builds a flow from RepositoryFetchFlow for tag and moves its upstream work onto Dispatchers.IO.
 * Any upstream exception goes to SearchErrorMapper with the listener, and the values are collected
 * into ResponseStreamCollector, which also gets the listener. It is a two-argument suspend lambda
 * taking a CoroutineScope. invoke copies it through create and starts the copy, and the scope
 * argument is not stored. label is 0 before the collect call and 1 after it.
 */
class ApiFlowLoader(
    val listener: SdkCallback,
    val repository: AiRepository,
    val tag: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ApiFlowLoader).invokeSuspend(Result.success(Unit))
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
            val repo = repository
            // flowOn changes only the operators before it, so the repository fetch runs on IO
            // while catch and the collector run in the collecting coroutine's context.
            val responses: Flow<Any> = flow(RepositoryFetchFlow(repo, tag, null))
                .flowOn(Dispatchers.IO)
                .catch(SearchErrorMapper(listener, null))
            val collector = ResponseStreamCollector(listener)
            label = 1
            // A suspended collect returns the marker; on resume with label 1, a failure is
            // rethrown through getOrThrow, otherwise Unit is returned.
            if (responses.collect(collector, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ApiFlowLoader(listener, repository, tag, completion as Continuation<Any?>) as Continuation<kotlin.Unit>
    }
}

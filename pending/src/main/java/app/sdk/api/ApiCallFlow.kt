// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Fetches one response for tag by calling service.api.fetch(tag).execute() and emits it to the
 * flow collector it was created with. It is a two-argument suspend lambda that can serve as a flow
 * builder block. invoke makes a fresh copy through create, which stores the collector in
 * collectorValue, and then starts that copy. label is 0 before the emit step and 1 once emit has
 * been reached.
 */
class ApiCallFlow(
    val service: ApiService,
    val tag: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<FlowCollector<Any?>, Continuation<Any?>, Any?> {

    var label: Int = 0
    var collectorValue: Any? = null

    override fun invoke(p1: FlowCollector<Any?>, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ApiCallFlow).invokeSuspend(Result.success(Unit))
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
            val collector = collectorValue as FlowCollector<Any?>
            // execute() blocks the calling thread, and it runs before label is set, so an
            // exception here leaves the first step without emitting.
            val response = service.api.fetch(tag).execute()
            label = 1
            // If emit suspends, the marker goes back to the caller; the later resume arrives with
            // label 1, rethrows any failure through getOrThrow and otherwise returns Unit.
            if (collector.emit(response, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ApiCallFlow(service, tag, completion as Continuation<Any?>)
        continuation.collectorValue = value
        return continuation as Continuation<kotlin.Unit>
    }
}

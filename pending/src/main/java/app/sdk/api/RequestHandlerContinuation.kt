/*
 * A hand-built continuation for ResponseStatusCollector.processResponse. The Suppress lets it
 * extend the stdlib-internal ContinuationImpl, and its fields keep state, body and resumed result
 * between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sdk.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import okhttp3.L

internal class RequestHandlerContinuation(
    private val responseCollector: ResponseStatusCollector,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    // state machine
    var stateSnapshot: Any? = null

    var responseBody: L? = null

    // raw result
    var suspendResult: Result<Any?> = Result.success(null)

    var stateId: Int = 0

    // Stores the resumed result and re-enters the suspended response handler
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.suspendResult = result
        // ORing in Int.MIN_VALUE sets only the sign bit and keeps the state number, so state 2
        // becomes 0x80000002.
        this.stateId = this.stateId or Int.MIN_VALUE
        return this.responseCollector.processResponse(null as L?, this as Continuation<Unit>)
    }
}

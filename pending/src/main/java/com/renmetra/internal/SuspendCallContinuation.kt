/*
 * Holds the suspended state of a connect call on its owner and re-enters that call when resumed.
 */
package com.renmetra.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation(
    private val owner: ExitNodeConnector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var backup: ExitNodeConnector? = null

    var lastResult: Any? = null
    var labelBits = 0

    override fun invokeSuspend(result: Any?): Any? {
        lastResult = result
        // Sets the top bit of labelBits before handing this continuation back to connect.
        labelBits = labelBits or Int.MIN_VALUE
        val output = owner.connect(null, this)
        // Passes the suspended marker through unchanged and wraps any other output as a successful
        // Result.
        return if (output == COROUTINE_SUSPENDED) output else Result.success(output)
    }
}

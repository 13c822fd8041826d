/*
 * Carries ProtocolConnector.connect across suspensions: on resume it records the result, flags
 * state and calls connect on the owner again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renmetra.internal

/** Continuation state for [ProtocolConnector.connect]. */
class ProtocolConnectorContinuation(@JvmField val owner: ProtocolConnector, completion: kotlin.coroutines.Continuation<Any?>?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var self: ProtocolConnector? = null
    @JvmField var connectionState: ConnectionState? = null
    @JvmField var result: Any? = null
    @JvmField var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE
        // The protocol argument here is null, so anything connect needs after resuming has to come
        // from the fields above.
        return owner.connect(null, this)
    }
}

/*
 * Coroutine body that wraps the socket in a QuicEvent and sends it on the owner's sendChannel. The
 * send runs as a small suspend lambda started on this continuation, so when the send finishes,
 * this body resumes at label 1 and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.renmetra.internal

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Sends [socket], wrapped in a [QuicEvent], down the router's send channel.
 */
class ChannelSendJob(
    @JvmField val owner: ChannelRouter2,
    @JvmField val socket: net.luminis.quic.j,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    @JvmField var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        ChannelSendJob(owner, socket, completion as kotlin.coroutines.Continuation<Any?>)

    override fun invoke(p1: kotlinx.coroutines.CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? =
        (create(p1, p2) as ChannelSendJob).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // send the wrapped object down the channel
                val sendChannel = owner.sendChannel
                val event = QuicEvent(socket)
                // label is set before the send starts, so a resume after a suspension lands in the
                // 1 branch instead of sending the event twice.
                label = 1
                val sending: suspend () -> Unit = { sendChannel.send(event) }
                // The lambda is started without interception and runs on the current thread. It
                // returns the suspension marker when send has to wait, for example when the
                // channel cannot take the event yet.
                if (sending.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            // A failed or cancelled send rethrows here.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit
    }
}

/*
 * Encodes a frame with the shared encoder and offers it to the session's outgoing channel without
 * suspending. If sending throws, the parent closes the session.
 */
package com.renmetra.internal

class ChannelSendCoroutine(
    private val parent: SessionManager,
    private val session: Session
) {
    fun send(event: Frame) {
        val result = FrameEncoder.shared.encode(event)
        val channel = (session as ChannelSession).outgoing
        runCatching {
            channel.trySend(result)
        }.onFailure {
            parent.closeSession(session)
        }
    }
}

/*
 * Decodes incoming bytes into a packet, stamps it with the owner's session id, and sends it on the
 * owner's channel, logging heartbeats when logging is enabled.
 */
package com.renmetra.internal

class PacketDispatcher(private val owner: SuspendTask) {
    suspend fun dispatch(bytes: ByteArray) {
        val packet = owner.store.decode(bytes)
        // Bytes that fail to decode are dropped with no log and no send.
        if (packet == null) {
            return
        }

        packet.sessionId = owner.config.sessionId
        val router = owner.router

        // Log heartbeats
        if (packet.body is Heartbeat) {
            if (LogSink.enabled) {
                router.logSink.log(LogLevel.Info, "I'm alive...")
            }
        }

        owner.channel.send(packet)
    }
}

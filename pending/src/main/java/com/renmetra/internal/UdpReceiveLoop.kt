/*
 * Runs a receive loop on the client's datagram socket, passing each payload to the client's send
 * channel and then to its listener. The loop stops when the scope is cancelled or an error occurs.
 */
package com.renmetra.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.net.DatagramPacket

/** Reads UDP datagrams from the client's socket and relays them to its channel and listener. */
internal class UdpReceiveLoop(private val client: UdpTransport, private val port: Int, private val listener: UdpTransport) {
    suspend fun run(scope: CoroutineScope) {
        // Returns at once, without reporting anything, when the client has no socket.
        val dgSocket = client.socket ?: return
        try {
            val buf = ByteArray(4096)
            val packet = DatagramPacket(buf, buf.size, dgSocket.inetAddress, port)
            while (scope.isActive) {
                dgSocket.receive(packet)
                // Copies only the received bytes because the next receive reuses the buffer. For
                // example, a 100-byte datagram yields exactly 100 bytes.
                val data = buf.copyOfRange(packet.offset, packet.offset + packet.length)
                client.sendChannel.send(data)
                client.listener(data)
            }
        } catch (error: Throwable) {
            // Any throwable, including cancellation from the channel send, ends the loop and
            // reports an unsuccessful finish.
            client.handleError(error)
            client.onFinished(false)
        }
    }
}

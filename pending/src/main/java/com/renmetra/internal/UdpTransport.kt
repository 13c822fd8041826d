/*
 * UDP transport. connect resolves the host, opens a connected socket and launches a receive loop
 * in the caller's coroutine; send writes datagrams to the connected peer; close shuts both the
 * channel and the socket. The channel is exposed as incoming, and either handler slot can be
 * replaced at any time through its setter.
 */
package com.renmetra.internal

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A [TransportApi] over a connected [DatagramSocket]. [connect] starts a background
 * [ReceiveLoop]; [close] closes [incoming] and the socket.
 */
class UdpTransport(
    val config: Config,
    val errors: ErrorReporter,
) : TransportApi {
    /** The socket opened in [connect]; closed (and cleared) by [close]. */
    var socket: java.net.DatagramSocket? = null

    /**
     * With UNLIMITED capacity, sends into this channel never suspend, but the buffer can grow
     * without bound if nothing reads it.
     */
    val channel = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED)

    override val incoming: kotlinx.coroutines.channels.Channel<Any?> get() = channel

    var onDatagram: (Any?, Any?) -> Any? = DefaultDatagramHandler(null)

    var onFatal: (Any?, Any?) -> Any? = DefaultFatalHandler(null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun connect(
        host: String,
        port: Int,
        type: IpType,
    ): Result<Unit> {
        val outcome: Result<Unit> = try {
            // Prefer the resolver's first address, else let InetSocketAddress resolve the host.
            val resolved =
                runCatching { config.resolve(host, type.family).firstOrNull() as InetAddress? }.getOrNull()
            // If the resolver throws or returns nothing, resolved is null, and
            // InetSocketAddress(host, port) then resolves the name itself.
            val address =
                if (resolved != null) java.net.InetSocketAddress(resolved, port) else java.net.InetSocketAddress(host, port)
            // A host that cannot be resolved leaves address null. A port outside 0..65535 instead
            // throws IllegalArgumentException, which the outer catch turns into a failure.
            if (address.address == null) {
                return Result.failure(HostResolutionException(host))
            }
            val opened = runCatching {
                java.net.DatagramSocket().also { socket = it }.connect(address)
            }
            if (opened.isFailure) {
                return Result.failure(SocketOpenException())
            }
            // Launching in the caller's context makes the loop a child of the caller's Job.
            // Cancelling the caller therefore cancels the loop, and the caller's coroutine does
            // not complete while the loop runs.
            CoroutineScope(coroutineContext).launch(
                block = ReceiveLoop(this, port, this, null) as suspend CoroutineScope.() -> Unit,
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return outcome
    }

    override fun setDatagramHandler(handler: (Any?, Any?) -> Any?) {
        onDatagram = handler
    }

    override fun setFatalHandler(handler: (Any?, Any?) -> Any?) {
        onFatal = handler
    }

    override suspend fun send(data: ByteArray) {
        // With no socket, before connect or after close, the data is dropped without error.
        val s = socket ?: return
        try {
            socket?.send(DatagramPacket(data, data.size, s.inetAddress, s.port))
        } catch (e: Throwable) {
            // a failed send closes the transport and notifies the fatal handler
            close(e)
            // onFatal is called with true and this coroutine's continuation, so the handler can
            // suspend the sender.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> onFatal(true, continuation) }
        }
    }

    override fun close(cause: Throwable) {
        // Readers of incoming see the channel closed with cause once buffered items are drained.
        // Errors from closing the socket are ignored.
        channel.close(cause)
        runCatching { socket?.close() }
        socket = null
    }
}

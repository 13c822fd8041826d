/*
 * Picks an exit server for one of two modes, connects to it, and reports the outcome.
 * connectWithMode chooses a host from either a time-limited override or the selector's default
 * list, avoids the server used last time, and writes the pick back to the selector. It then calls
 * connectToHost and notifies the listener once that call returns. connectToHost resolves the host
 * on the IO context, configures a fresh builder, builds and attempts the connection, and logs a
 * masked error on failure. The selector's override and current-server fields are shared state that
 * both branches read and write.
 */
package com.renmetra.internal

import java.net.InetAddress
import java.net.URI
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExitNodeConnector(
    val connect: NodeSelector,
    val listener: ConnectionListener,
    val logger: ErrorLogger
) {
    /**
     * Each connectToHost call gets a new collector from this factory, so builder settings never
     * carry over between attempts.
     */
    val builder: () -> LoginResponseCollector = ::LoginResponseCollector
    val ioContext: CoroutineContext = Dispatchers.IO

    suspend fun connectWithMode(mode: setVolumeState): Result<ConnectRequest> {
        val server = when (mode) {
            setVolumeState.FIRST -> {
                val override = connect.override
                // A recent override takes precedence over the default server list
                val candidates = if (override != null && override.createdAt.elapsedNow() < NodeSelector.OVERRIDE_TTL) {
                    override.firstServers
                } else {
                    // An expired override is cleared here, so later calls go straight to the
                    // default list.
                    if (override != null) connect.override = null
                    connect.firstServers
                }
                // Removing the current server makes the pick differ from the last one. If nothing
                // is left, as with a one-entry list or an empty list, the current server is kept.
                val picked = (candidates - connect.currentFirst).randomOrNull(Random.Default) ?: connect.currentFirst
                connect.currentFirst = picked
                picked
            }

            else -> {
                val override = connect.override
                val candidates = if (override != null && override.createdAt.elapsedNow() < NodeSelector.OVERRIDE_TTL) {
                    override.secondServers
                } else {
                    if (override != null) connect.override = null
                    connect.secondServers
                }
                val picked = (candidates - connect.currentSecond).randomOrNull(Random.Default) ?: connect.currentSecond
                connect.currentSecond = picked
                picked
            }
        }

        val result = connectToHost(server.host, server.port)
        listener.onConnectFinished()
        return result
    }

    suspend fun connectToHost(host: String, port: Int): Result<ConnectRequest> {
        // Resolution runs on the IO dispatcher, and a lookup failure yields null instead of an
        // exception.
        val ip = withContext(ioContext) {
            runCatching { InetAddress.getByName(host) }.getOrNull()
        }

        val w = builder()

        // Without a resolved address, the host and port are passed as a udp URI instead.
        if (ip == null) w.quicBuilder.w(URI("udp://$host:$port"))
        else w.quicBuilder.m(ip, port)
        w.quicBuilder.z("exit-node")
        w.quicBuilder.o(QuicLogBridge(listener))
        w.quicBuilder.c(1)
        w.quicBuilder.b(100000)
        val exitNodeConnection = w.quicBuilder.build()
        val request = ConnectRequest(exitNodeConnection, ioContext)

        // Only the connect call is guarded here. Success yields the request that wraps this
        // connection.
        val result = runCatching {
            exitNodeConnection.a()
            request
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            val message = error.message
            // Mask known host names and the protocol name before logging
            val details = if (message != null) {
                runCatching {
                    val hosts = "node-a.example; node-b.example".split(";") +
                            "node-c.example; node-d.example".split(";") +
                            "node-e.example; node-f.example".split(";")
                    var masked: String = message
                    // Only names found in the message are replaced, ignoring case. Any failure
                    // while masking drops the details.
                    for (hostName in hosts.filter { message.contains(it) }) {
                        masked = masked.replace(hostName, "host", ignoreCase = true)
                    }
                    masked.replace("quic", "protocol", ignoreCase = true)
                }.getOrElse { "" }
            } else {
                ""
            }
            val log = listener.logSink
            if (LogSink.enabled) {
                // The suffix is added only when masking left non-blank text.
                log.log(LogLevel.Error, "Unable to connect to server" + (if (details.isNotBlank()) ": $details" else ""))
            }
        }

        // This follow-up call on the connection runs only after a successful connect.
        if (result.isSuccess) {
            request.connection.O(120)
        }

        return result

    }

}

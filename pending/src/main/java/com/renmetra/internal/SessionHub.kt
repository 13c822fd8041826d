/*
 * Multiplexes socket sessions keyed by request id: each accepted request gets its own 128-slot
 * inbound channel and a TCP or UDP socket session run on an IO coroutine, while every session
 * writes to one shared 1024-slot outbox. Two mutexes split the state, with openLock guarding the
 * sessions map and closeLock guarding the channels map. Data for a session goes through sendData
 * into its channel, and closeSession detaches the session's callbacks, reports a closed event and
 * closes that channel.
 */
package com.renmetra.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SessionHub(private val config: SessionConfig) {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Child Job under the IO scope, so all launched session runners share one cancellable parent.
     */
    private var jobScope = scope + Job()

    private var outbox = Channel<ByteArray>(1024)

    private val openLock = Mutex()
    private val closeLock = Mutex()
    private val sessions = mutableMapOf<String, SocketSession>()
    private val channels = mutableMapOf<String, Channel<ByteArray>>()
    private var closeHandler: suspend (SessionClosedEvent) -> Unit = {}

    private suspend fun openSession(envelop: SessionRequest) {
        // An id already in sessions makes the request a no-op, so a duplicate open never replaces
        // an existing session.
        val shouldContinue = openLock.withLock {
            if (!sessions.containsKey(envelop.id)) {
                true
            } else {
                false
            }
        }
        if (!shouldContinue) {
            return
        }
        closeLock.withLock {
            channels[envelop.id] = Channel(128)
        }

        // 0 opens a TCP socket, 1 a UDP socket; other types open none
        val socketSession = when (envelop.type.toInt()) {
            0 -> {
                createSocketSession(config, TransportType.TCP)
            }

            1 -> {
                createSocketSession(config, TransportType.UDP)
            }

            else -> {
                return
            }
        }

        jobScope.launch {
            socketSession.run(
                envelop = envelop,
                channel = channels[envelop.id]!!,
                outbox = outbox,
                sessionHub = this@SessionHub
            )
        }
    }

    private suspend fun closeSession(envelopId: String) {
        val session = openLock.withLock {
            sessions.remove(envelopId)
        }
        // Callbacks are cleared before the closed event is reported.
        session?.apply {
            onData = {}
            onClose = {}
            closeHandler(SessionClosedEvent(envelopId))
        }
        val channel = closeLock.withLock {
            channels[envelopId]
        }
        channel?.close()
    }

    private suspend fun sendData(envelopId: String, data: ByteArray) {
        val channel = closeLock.withLock {
            channels[envelopId]
        }
        // trySend never suspends: data is dropped when the 128-slot buffer is full or the channel
        // is closed, and an unknown id does nothing.
        channel?.trySend(data)
    }

}

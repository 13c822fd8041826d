/*
 * Drains envelopes from an incoming channel, encodes each one with either the encrypted or the
 * plain encoder, and sends length-prefixed frames to the session's output channel. Forwarding runs
 * until the incoming channel closes or the loop returns early. runCatching turns any exception
 * thrown along the way into a failed Result. Pong envelopes are also logged at Info level when
 * logging is enabled.
 */
package com.renmetra.internal

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

internal class MessageForwarder(
    private val session: StreamResult,
    incoming: Channel<Envelope>,
    private val logger: AppDatabase,
    isEncrypted: Boolean,
) {
    private val incoming: ReceiveChannel<Envelope> = incoming

    private val encoder = if (isEncrypted) {
        SearchQueryFlow
    } else {
        PlainMessageEncoder
    }

    suspend fun forwardMessages(): Result<Unit> {
        return runCatching {
            incoming.consumeEach { envelope ->
                if (envelope.payload is PongMessage) {
                    if (ErrorLogger.enabled) {
                        logger.errorLogger.log(
                            level = ErrorLevel.Info,
                            message = "I'm alive.."
                        )
                    }
                }
                val encodedData = encoder.encode(value = envelope)
                if (encodedData == null) {
                    when (val payload = envelope.payload) {
                        is Platform -> {
                            // Returning here ends forwardMessages, and consumeEach then cancels
                            // the incoming channel.
                            return Result.failure(SessionFlowBuilder("Unable to parse platform message"))
                        }

                        else -> {
                            //Nothing
                        }
                    }
                    // Any other payload that fails to encode is skipped, and forwarding continues.
                    return@consumeEach
                }
                // Each frame is a 4-byte big-endian length followed by the bytes, so 10 encoded
                // bytes give a 14-byte array starting 00 00 00 0A.
                val data = ByteBuffer.allocate(4 + encodedData.size)
                    .order(ByteOrder.BIG_ENDIAN)
                    .putInt(encodedData.size)
                    .put(encodedData)
                    .array()
                session.output.send(data)
            }
        }
    }
}

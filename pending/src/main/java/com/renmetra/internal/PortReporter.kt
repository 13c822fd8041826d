/*
 * Sends the configured port into the hub's queue only after awaitReady returns.
 */
package com.renmetra.internal

/** Waits until the starter is ready, then sends the configured port through the channel. */
internal class PortReporter(private val starter: ReadyGate, private val hub: ChannelRouter, private val config: PortConfig) {
    suspend fun run() {
        starter.awaitReady()
        hub.queue.send(config.port)
    }
}

/*
 * Serves three inbound streams from one coroutine: repository events, an internal unbounded queue
 * and the received channel, each handled by its own step. The loop runs until a step fails or the
 * coroutine is cancelled. The entries are then closed outside cancellation, and the error comes
 * back as a failed Result.
 */
package com.renmetra.internal

import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class ChannelRouter(
    private val repo: EventSource,
    config: ConfigSource,
    private val context: CoroutineContext,
    receiveChannel: Channel<Any?>,
    sendChannel: Channel<Any?>
) {
    private val receiveChannel: ReceiveChannel<Any?> = receiveChannel
    private val sendChannel: SendChannel<Any?> = sendChannel
    private val retryPolicy: SettingsHolder = SettingsHolder(config)
    private val metrics: AuthRepository = AuthRepository(config)
    private val scope = CoroutineScope(context)

    /**
     * Unlimited capacity, so sending to this queue never suspends the sender.
     */
    private val queue: Channel<Any?> = Channel(Channel.UNLIMITED)
    private val entries: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    suspend fun runLoop(): Result<Unit> {
        return runCatching {
            try {
                while (true) {
                    // Select takes whichever channel has a value ready first, and if several are
                    // ready the clause listed first is preferred.
                    select<Unit> {
                        repo.events.onReceive { file ->
                            toVisible(file)
                        }

                        queue.onReceive { metadata ->
                            removeBaseDir(metadata)
                        }

                        receiveChannel.onReceive { folder ->
                            fillLazyGridState(folder)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Clean up even when cancelled, then let the failure through.
                withContext(NonCancellable) { scope.closeAllEntries() }
                // Rethrown so that runCatching turns it into a failed Result, cancellation
                // included.
                throw e
            }
        }
    }
}

/*
 * Reads once from the session socket's input stream into the given buffer, returning the byte
 * count or -1 at end of stream.
 */
package com.renmetra.internal

import kotlinx.coroutines.CoroutineScope

class SocketReadCoroutine(val source: SocketSession, val setOf: ByteArray) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        return source.connection.socket.getInputStream().read(setOf)
    }
}

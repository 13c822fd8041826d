/*
 * Wraps the id and bytes in a Pong and passes it to pongHandler.
 */
package com.renmetra.internal

private suspend fun SessionHub.bytesHandler(id: String, data: ByteArray) {
    pongHandler(Pong(id, data))
}

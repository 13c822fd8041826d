/*
 * Writes raw bytes to the socket of the port config's connection, which is looked up again on
 * every call.
 */
package com.renmetra.internal

class StreamWriter(
    private val portConfig: PortConfig
) {
    private val socket get() = portConfig.connection.socket
    fun write(message: ByteArray) {
        socket.getOutputStream().write(message)
    }
}

/*
 * A Packet that carries the proxy id together with the host, port, protocol and ipType for a
 * connection.
 */
package com.renmetra.internal

internal data class Connect(
    override val proxyId: String,
    val host: String,
    val port: Int,
    val protocol: Protocol,
    val ipType: ErrorMapper
) : Packet(proxyId)

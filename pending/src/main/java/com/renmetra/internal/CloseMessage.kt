package com.renmetra.internal

/**
 * Packet that closes a proxy, identified by its proxy id, with an optional reason.
 */
data class CloseMessage(
    val proxyId: String,
    val reason: CloseReason?
) : Packet(proxyId) {
    constructor(reason: CloseReason?) : this("", reason)

    /**
     * The key is the proxy id, the same value passed to the Packet constructor.
     */
    override fun key(): String {
        return proxyId
    }

    override fun toString() = "Close(proxyId=$proxyId, reason=$reason)"
}

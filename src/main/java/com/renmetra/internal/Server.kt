package com.renmetra.internal

/** A remote UDP endpoint: hostname and port. */
data class Server(val host: String, val port: Int)

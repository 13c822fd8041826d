/*
 * Holds one unbounded channel under two names, so an element sent through primary is received
 * through alias.
 */
package com.renmetra.internal

import kotlinx.coroutines.channels.Channel

class ChannelHolder() {

    val primary: Channel<Any> = Channel(Int.MAX_VALUE)

    val alias: Channel<Any> = primary

}

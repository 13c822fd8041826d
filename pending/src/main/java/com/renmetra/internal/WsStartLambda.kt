/*
 * When invoked, starts the owner's connector with the WS stream type.
 */
package com.renmetra.internal

class WsStartLambda(private val owner: WsHost) {
    suspend operator fun invoke() {
        owner.connector.start(StreamType.WS)
    }
}

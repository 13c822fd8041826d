package com.dorvobex.purplesdk.sdkcore

/**
 * No-op string callback for places that require a message handler.
 */
object IgnoreStringAction : (String) -> Unit {
    override fun invoke(message: String) {
        // Intentionally ignores the message.
    }
}

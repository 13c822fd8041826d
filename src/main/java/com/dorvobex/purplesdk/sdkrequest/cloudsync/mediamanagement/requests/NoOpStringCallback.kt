package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

/** Callback that ignores the message it receives. */
object NoOpStringCallback : (String) -> Unit {
    /**
     * Returns Unit for any message, including an empty one.
     */
    override fun invoke(message: String) = Unit
}

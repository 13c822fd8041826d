/*
 * A string callback whose invocation does nothing with the value it gets.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

// Callback that ignores its argument.
internal object NoOpStringCallback2 : (String) -> Unit {
    override fun invoke(value: String) {}
}

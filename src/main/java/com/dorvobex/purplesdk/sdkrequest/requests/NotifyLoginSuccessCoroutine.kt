/*
 * Invokes the callback with true from the calling coroutine, without suspending or switching
 * threads.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal suspend fun notifyLoginSuccessCoroutine(callback: (Boolean) -> Unit) {
    callback(true)
}

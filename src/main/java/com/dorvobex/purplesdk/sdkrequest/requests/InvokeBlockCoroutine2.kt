/*
 * Runs the given parse block directly in the calling coroutine without suspending or switching
 * threads.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal suspend fun invokeBlockCoroutine2(parseFunc: () -> Unit) {
    parseFunc()
}

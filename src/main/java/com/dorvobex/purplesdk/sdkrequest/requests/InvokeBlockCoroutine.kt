/*
 * Runs the block directly in the calling coroutine, without switching context.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal suspend fun invokeBlockCoroutine(function: () -> Unit) {
    function()
}

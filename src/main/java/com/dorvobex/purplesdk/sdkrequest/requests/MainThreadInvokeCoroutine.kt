/*
 * Coroutine body that just invokes the stored callback; whoever launches it chooses the dispatcher
 * it runs on.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import kotlinx.coroutines.CoroutineScope

internal class MainThreadInvokeCoroutine(private val onComplete: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onComplete.invoke()
    }
}

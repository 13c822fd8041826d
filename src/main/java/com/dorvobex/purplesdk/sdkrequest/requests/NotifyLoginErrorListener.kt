/*
 * Suspend block that ignores its scope and sends error code 2 to the login request's error
 * listener when one is set.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import kotlinx.coroutines.CoroutineScope

class NotifyLoginErrorListener(private val request: PSLoginRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 2, it) }
    }
}

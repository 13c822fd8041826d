/*
 * Reports error code 7 with no throwable to the login request's error listener, if one is set.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal suspend fun loginErrorNotifyCoroutine(request: PSLoginRequest) {
    request.hErrorListener?.let { ErrorDispatcher.dispatchError(null, 7, it) }
}

package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError

/**
 * ErrorNotifyCoroutine — passes the throwable to the login request's error listener.
 */
class ErrorNotifyCoroutine(
    private val request: PSLoginRequest,
    private val throwable: Throwable,
) {
    suspend fun proceed() {
        // With no error listener set, the throwable is silently dropped.
        request.hErrorListener?.invoke(PSError(throwable, 1))
    }
}

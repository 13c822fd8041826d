package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * Forwards a failed fetch's raw error to [PSFetchDataRequest.hErrorListener] with
 * error code 1.
 */
internal class HandleErrorLambda(private val request: PSFetchDataRequest) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Without a registered listener the throwable is dropped; 1 is only the fallback code.
        request.hErrorListener?.let {
            PSErrorDispatcher.dispatchError(p1, 1, it)
        }
    }
}

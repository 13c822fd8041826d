/*
 * Forwards a fetch failure with code 1 to the dispatcher; with no error listener, the failure is
 * dropped.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal class FetchDataErrorCallback(private val request: PSFetchDataRequest) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        request.hErrorListener?.let {
            PSErrorDispatcher.dispatchError(error, 1, it)
        }
    }
}

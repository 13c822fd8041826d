/*
 * Forwards a fetch failure and its throwable to the request's error listener with code 1, doing
 * nothing when no listener is set.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

class FetchDataErrorForwarder(private val request: PSFetchDataRequest) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        request.hErrorListener?.let { ErrorDispatcher.dispatchError(throwable, 1, it) }
    }
}

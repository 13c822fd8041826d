/*
 * Forwards a fetch failure to PSErrorDispatcher with code 1, but only when the request has an
 * error listener.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * Error listener for fetch data failures.
 */
internal class FetchErrorHandler(private val request: PSFetchDataRequest) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        request.hErrorListener?.let {
            PSErrorDispatcher.dispatchError(error, 1, it)
        }
    }
}

/*
 * Signals that a fetch has finished by passing code 3 to the request's success listener, if one is
 * set.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * SuccessListener for fetch data completion.
 */
internal class FetchSuccessCallback(private val request: PSFetchDataRequest) :
    () -> Unit {
    override fun invoke() {
        request.hSuccessListener?.invoke(3)
    }
}

/*
 * Reports fetch completion to the success listener with code 3, if set.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

class FetchCompleteCallback(
    private val request: PSFetchDataRequest
) : () -> Unit {
    override fun invoke() {
        request.hSuccessListener?.invoke(3)
    }
}

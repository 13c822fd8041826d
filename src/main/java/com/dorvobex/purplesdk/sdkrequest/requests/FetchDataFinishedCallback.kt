/*
 * Sends code 3 to the fetch-data request's success listener; nothing happens if none is set.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal class FetchDataFinishedCallback(private val request: PSFetchDataRequest) : () -> Unit {
    override fun invoke() {
        request.hSuccessListener?.invoke(3)
    }
}

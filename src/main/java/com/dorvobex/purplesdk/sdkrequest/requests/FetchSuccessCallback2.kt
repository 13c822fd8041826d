/*
 * Tells the success listener, when present, that fetching finished with code 3.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal class FetchSuccessCallback2(
    private val request: PSFetchDataRequest
) : () -> Unit {
    override fun invoke() {
        request.hSuccessListener?.invoke(3)
    }
}

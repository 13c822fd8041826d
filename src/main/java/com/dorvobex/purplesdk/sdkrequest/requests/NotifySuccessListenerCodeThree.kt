/*
 * Calls the success listener with code 3, or does nothing if none is set.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

class NotifySuccessListenerCodeThree(private val request: PSFetchDataRequest) : Function0<Unit> {
    override fun invoke() {
        request.hSuccessListener?.invoke(3)
    }
}

/*
 * Same as NotifySuccessListenerCodeThree: sends code 3 to the success listener when present.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

class NotifySuccessListenerCodeThreeAlt(private val request: PSFetchDataRequest) : Function0<Unit> {
    override fun invoke() {
        request.hSuccessListener?.invoke(3)
    }
}

/*
 * Calls the parental-control request's success listener, if set, with code 200 and an empty
 * string.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

internal class NotifyParentalControlSuccess(private val request: PMMParentalControlRequest) {
    suspend operator fun invoke() {
        request.hSuccessListener?.invoke(
            200,
            ""
        )
    }
}

/*
 * Sends HTTP 200 with an empty body to the parental-control success listener, if one is set.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import java.net.HttpURLConnection

class SuccessCallbackCoroutine(private val request: PMMParentalControlRequest) {
    suspend operator fun invoke() {
        request.hSuccessListener?.invoke(HttpURLConnection.HTTP_OK, "")
    }
}

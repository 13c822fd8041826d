/*
 * Reports parental-control sync completion to the success listener as code 200 with an empty
 * message.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

class CompleteParentalControlSync(
    private val request: PMMParentalControlRequest
) {
    fun run() {
        request.hSuccessListener?.invoke(200, "")
    }
}

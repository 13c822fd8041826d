/*
 * Forwards a login message with code 200 to the success listener, if one is set.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

class LoginSuccessCoroutine2(
    private val request: PMediaMCloudLoginRequest,
    private val message: String
) {
    fun run() {
        request.hSuccessListener?.invoke(200, message)
    }
}

/*
 * No call is made when hSuccessListener is null; otherwise the token is passed as the response
 * body.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

// Delivers a 200 with the given token to the success listener, if one is set.
internal class LoginSuccessCoroutine3(
    private val request: PMediaMCloudLoginRequest,
    private val token: String
) {
    suspend fun run() {
        request.hSuccessListener?.let { it.invoke(200, token) }
    }
}

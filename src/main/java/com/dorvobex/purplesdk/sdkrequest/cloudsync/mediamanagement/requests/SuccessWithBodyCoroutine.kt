/*
 * Passes the given body with HTTP 200 to the request's success listener and does nothing when the
 * listener is null.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import java.net.HttpURLConnection

class SuccessWithBodyCoroutine(val request: PMediaMCloudPlaylistRequest, val body: String) {
    operator fun invoke() {
        request.hSuccessListener?.invoke(HttpURLConnection.HTTP_OK, body)
    }
}

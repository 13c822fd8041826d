/*
 * Reports HTTP 200 with an empty body to the request's success listener, if one is set.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import java.net.HttpURLConnection

class SuccessEmptyCoroutine(val request: PMediaMCloudPlaylistRequest) {
    operator fun invoke() {
        request.hSuccessListener?.invoke(HttpURLConnection.HTTP_OK, "")
    }
}

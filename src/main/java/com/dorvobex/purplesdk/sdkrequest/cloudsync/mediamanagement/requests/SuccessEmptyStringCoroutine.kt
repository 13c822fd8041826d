/*
 * Reports HTTP 200 with an empty string to the playlist request's success listener when one is
 * set.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import java.net.HttpURLConnection

class SuccessEmptyStringCoroutine(val request: PMediaMCloudPlaylistRequest) {
    operator fun invoke() {
        request.hSuccessListener?.invoke(HttpURLConnection.HTTP_OK, "")
    }
}

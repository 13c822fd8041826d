/*
 * Tells the success listener, if any, that no cloud sync took place, using HTTP 200 and a fixed
 * message.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import java.net.HttpURLConnection

class NoCloudSyncSuccessCoroutine(val request: PMediaMCloudPlaylistRequest) {
    operator fun invoke() {
        request.hSuccessListener?.invoke(HttpURLConnection.HTTP_OK, "No cloud sync enabled")
    }
}

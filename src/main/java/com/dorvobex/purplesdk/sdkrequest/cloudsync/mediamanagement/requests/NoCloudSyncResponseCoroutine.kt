/*
 * Reports status 200 with a no-cloud-sync message, and does nothing when hSuccessListener is null.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

fun noCloudSyncResponseCoroutine(request: PMediaMCloudPlaylistRequest) {
    request.hSuccessListener?.invoke(200, "No cloud sync enabled")
}

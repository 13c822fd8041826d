/*
 * Runs the request's invalid-JSON error handler through launchOnMain rather than calling it on the
 * current thread.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain

// Reports back to the request on the main thread.
internal class PlaylistMainThreadCoroutine(
    private val request: PMediaMCloudPlaylistRequest
) {
    suspend fun run() {
        launchOnMain {
            request.invalidJsonError()
        }
    }
}

/*
 * Passes a playlist request failure to SendErrorResponseAction, started through launchOnMain
 * instead of running it in the calling coroutine.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain

class ErrorReportCoroutine(
    private val request: PMediaMCloudPlaylistRequest,
    private val error: Throwable
) {
    suspend fun run() {
        launchOnMain { SendErrorResponseAction(request, error).run() }
    }
}

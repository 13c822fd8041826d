/*
 * Runs the no-cloud-sync success reply for a playlist request inside launchOnMain.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain

suspend fun launchNoCloudSyncCoroutine(request: PMediaMCloudPlaylistRequest) {
    launchOnMain { noCloudSyncResponseCoroutine(request) }
}

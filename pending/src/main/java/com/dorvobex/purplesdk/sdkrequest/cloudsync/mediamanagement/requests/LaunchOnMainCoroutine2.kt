/*
 * Lets suspending code report an invalid-JSON error for a playlist request through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain

// Runs InvalidJsonErrorCoroutine on the main thread.
class LaunchOnMainCoroutine2(val request: PMediaMCloudPlaylistRequest) {
    suspend operator fun invoke() {
        launchOnMain { InvalidJsonErrorCoroutine(request)() }
    }
}

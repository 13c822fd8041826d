/*
 * Does nothing itself except hand LoginSuccessOnMain, built for the same request, to launchOnMain.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.CoroutineScope

internal class LoginSuccessCoroutine(
    private val request: PMediaMCloudPlaylistRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchOnMain(LoginSuccessOnMain(request))
    }
}

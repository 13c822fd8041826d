/*
 * Forwards a caught Throwable by handing ReportErrorOnMain, built from the request and that error,
 * to launchOnMain.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.CoroutineScope

internal class SendErrorCoroutine(
    private val request: PMediaMCloudPlaylistRequest,
    private val error: Throwable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchOnMain(ReportErrorOnMain(request, error))
    }
}

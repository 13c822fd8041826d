/*
 * Hands a MaxPlaylistLimitCoroutine built on the same request to launchOnMain, and ignores the
 * scope it is invoked with.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [MaxPlaylistLimitCoroutine] on the main thread.
 */
class LaunchOnMainCoroutine(private val request: PUPlaylistRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchOnMain(MaxPlaylistLimitCoroutine(request))
    }
}

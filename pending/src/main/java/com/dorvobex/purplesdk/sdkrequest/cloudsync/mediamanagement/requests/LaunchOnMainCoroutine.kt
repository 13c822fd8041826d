/*
 * Hands a success payload, which may be null, to SendSuccessResponseCoroutine for the playlist
 * request, running it inside launchOnMain.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain

internal class LaunchOnMainCoroutine(
    private val request: PMediaMCloudPlaylistRequest,
    private val data: Any?
){
    suspend operator fun invoke(){
        launchOnMain {
            SendSuccessResponseCoroutine(request, data).invoke()
        }
    }
}

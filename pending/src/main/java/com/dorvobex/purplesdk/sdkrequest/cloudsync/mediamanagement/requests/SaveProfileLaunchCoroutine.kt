/*
 * Forwards the profile id, PIN, uid and base URL unchanged to SaveProfileCoroutine3, which is
 * started through launchOnMain so that it runs on the main thread.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain

internal class SaveProfileLaunchCoroutine(
    private val request : PMediaMCloudLoginRequest,
    private val profileId: String,
    private val pin:String,
    private val uid:Long,
    private val baseUrl:String,
) {
    suspend operator fun invoke(){
        launchOnMain(SaveProfileCoroutine3(request, profileId, pin, uid, baseUrl))
    }

}

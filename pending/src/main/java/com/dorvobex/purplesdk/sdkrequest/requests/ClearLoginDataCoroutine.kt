/*
 * Clears the stored login tokens, login models, connection info and profile info, then waits for a
 * set of database-clearing jobs and runs the completion block on the main thread.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkpref.PSPrefConst
import kotlinx.coroutines.awaitAll

internal suspend fun clearLoginDataCoroutine(request: PSDbRequest, keepPlaylist: Boolean, onComplete: () -> Unit) {
    request.clearPrefWithKey(PSPrefConst.PS_KEY_PURPLE_LOGIN_M_ACCESS_TOKEN)
    request.clearPrefWithKey(PSPrefConst.PS_KEY_MEDIA_M_ACCESS_TOKEN)
    request.clearPrefWithKey(PSPrefConst.PS_KEY_PURPLE_USER_LOGIN_C_MODEl)
    request.clearPrefWithKey(PSPrefConst.PS_KEY_PURPLE_USER_MEDIA_LOGIN_C_MODEl)
    request.clearPrefWithKey(PSPrefConst.PS_KEY_CONNECTION_INFO_MODEL)
    request.clearPrefWithKey(PSPrefConst.PS_KEY_PROFILE_INFO_MODEL)

    // When keepPlaylist is false the jobs come from listOfClearCloudDatabase, otherwise from
    // listOfKeepPlaylistDatabase.
    val deferredJobs = if (!keepPlaylist) request.listOfClearCloudDatabase() else request.listOfKeepPlaylistDatabase()
    deferredJobs.awaitAll()

    // onComplete runs only after every deferred job has finished; awaitAll throws if any job
    // fails, so the block is then skipped.
    launchOnMain(RunBlockCoroutine(onComplete))
}

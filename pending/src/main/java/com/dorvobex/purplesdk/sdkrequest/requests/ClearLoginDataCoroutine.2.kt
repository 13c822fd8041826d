/*
 * Coroutine body that clears local login state: it removes six stored preference entries for
 * tokens and for the login, connection and profile models, waits for every cloud-database clearing
 * job, then runs the callback.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkpref.PSPrefConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

internal class ClearLoginDataCoroutine(private val request: PSDbRequest, private val onComplete: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.clearPrefWithKey(PSPrefConst.PS_KEY_PURPLE_LOGIN_M_ACCESS_TOKEN)
        request.clearPrefWithKey(PSPrefConst.PS_KEY_MEDIA_M_ACCESS_TOKEN)
        request.clearPrefWithKey(PSPrefConst.PS_KEY_PURPLE_USER_LOGIN_C_MODEl)
        request.clearPrefWithKey(PSPrefConst.PS_KEY_PURPLE_USER_MEDIA_LOGIN_C_MODEl)
        request.clearPrefWithKey(PSPrefConst.PS_KEY_CONNECTION_INFO_MODEL)
        request.clearPrefWithKey(PSPrefConst.PS_KEY_PROFILE_INFO_MODEL)
        // awaitAll suspends until each job finishes and rethrows the first failure, so the
        // callback is skipped if any clear fails.
        request.listOfClearCloudDatabase().awaitAll()
        // The callback is started through launchOnMain, wrapped in MainThreadInvokeCoroutine.
        launchOnMain(MainThreadInvokeCoroutine(onComplete))
    }
}

/*
 * Hands a PSError to its callback inside launchOnMain rather than on the calling coroutine.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.PSError

suspend fun errorOnMainCoroutine(callback: (PSError) -> Unit, error: PSError) {
    launchOnMain { callback(error) }
}

/*
 * Delivers an untyped subtitle search result to its callback by running
 * subtitleListSuccessCoroutine inside launchOnMain.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitleItem

suspend fun launchSubtitleListCoroutine(
    callback: (Int, List<OpenSubtitleItem>) -> Unit,
    searchList: Any?
) {
    launchOnMain { subtitleListSuccessCoroutine(callback, searchList) }
}

/*
 * Passes status 200 and the search result, cast to a subtitle list, to the callback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.OpenSubtitleItem

fun subtitleListSuccessCoroutine(
    callback: (Int, List<OpenSubtitleItem>) -> Unit,
    searchList: Any?
) {
    // A null or non-list value throws here, while wrong element types go unnoticed until read.
    @Suppress("UNCHECKED_CAST")
    callback(200, searchList as List<OpenSubtitleItem>)
}

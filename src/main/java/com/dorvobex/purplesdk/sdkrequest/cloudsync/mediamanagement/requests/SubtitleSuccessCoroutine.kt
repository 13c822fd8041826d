/*
 * Hands the URI's path, which may be null, to the callback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import android.net.Uri

class SubtitleSuccessCoroutine(val callback: (String?) -> Unit, val uri: Uri) {
    operator fun invoke() {
        callback(uri.path)
    }
}

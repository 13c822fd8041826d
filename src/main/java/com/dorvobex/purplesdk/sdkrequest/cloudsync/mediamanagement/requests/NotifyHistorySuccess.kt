/*
 * Reports a finished history sync to the request's success listener, if set, with code 200 and the
 * given time.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

internal class NotifyHistorySuccess(    private val request: PMediaMCloudPlaylistRequest,    private val time: Long) {
    suspend operator fun invoke() {
        request.hSuccessListener?.invoke(
            200,
            time
        )
    }
}

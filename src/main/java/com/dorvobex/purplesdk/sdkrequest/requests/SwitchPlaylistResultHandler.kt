/*
 * Maps a switch-playlist status: 3 gives success code 5, and any other status is dispatched as
 * that same error code when an error listener is set.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal class SwitchPlaylistResultHandler(
    private val request: PSSwitchPlaylistRequest
) : (Int) -> Unit {
    override fun invoke(status: Int) {
        if (status == 3) {
            request.hSuccessListener?.invoke(5)
        } else {
            request.hErrorListener?.let {
                PSErrorDispatcher.dispatchError(null, status, it)
            }
        }
    }
}

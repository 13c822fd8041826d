/*
 * Reports success to the playlist request's listener with code 200 and the Unit result, and does
 * nothing when no listener is set.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

internal suspend fun notifyPlaylistSuccess(playlistRequest: PUPlaylistRequest, result: Unit) {
    playlistRequest.hSuccessListener?.invoke(200, result)
}

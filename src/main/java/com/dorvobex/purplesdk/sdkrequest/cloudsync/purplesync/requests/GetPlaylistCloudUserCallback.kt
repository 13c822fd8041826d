/*
 * Turns the server's playlist reply into Playlist objects and hands them to PUPlaylistRequest for
 * merging with local connections. A reply that cannot be parsed gives error code 24 and no
 * success. A network error counts as an empty cloud list, so local connections are still reported.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import callback.SdkCallback2

import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.cloudsync.PlaylistResponse

class GetPlaylistCloudUserCallback(private val request: PUPlaylistRequest) : SdkCallback2 {

    override fun onSdkResponse(response: Any?) {
        // The response is read through toString() as JSON, and a null parse result or missing data
        // also ends in the catch below.
        try {
            val parsedList = Gson().fromJson(
                response.toString(),
                PlaylistResponse::class.java
            )
            request.fetchLocalAndCloudConnection(parsedList.data)
        } catch (e: Exception) {
            e.printStackTrace()
            request.hErrorListener?.invoke(
                PSCloudError(e, 24)
            )
        }
    }

    override fun onSdkError(t: Throwable) {
        request.fetchLocalAndCloudConnection(emptyList())
    }
}

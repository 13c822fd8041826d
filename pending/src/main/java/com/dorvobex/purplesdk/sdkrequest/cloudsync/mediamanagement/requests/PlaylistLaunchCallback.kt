/*
 * When invoked with a base URL, content type, content or series id and a flag, runs a
 * favourite-deletion coroutine on the playlist request's database scope.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdknums.PSContentType
import kotlinx.coroutines.launch
import app.cloud.ProfileRequestParams

class PlaylistLaunchCallback(
    private val request: PMediaMCloudPlaylistRequest,
    private val contextHolder: ProfileRequestParams
) : (String, PSContentType, String, Boolean) -> Any? {
    override fun invoke(
        baseUrl: String,
        contentType: PSContentType,
        contentIdOrSeriesId: String,
        boolean: Boolean
    ): Any? {
        // Returns the launched Job at once, so the caller gets no result of the deletion itself.
        return request.dbScope.launch {
            DeleteFavouriteCoroutine(
                request,
                contentIdOrSeriesId,
                baseUrl,
                contextHolder
            )()
        }
    }
}

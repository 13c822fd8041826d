/*
 * Builds the form fields for one favourite item and sends them to the favourite endpoint derived
 * from url. AddFavouriteCallback handles the reply.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdknums.PSContentType
import endpoints.favouriteUrl
import app.cloud.ProfileRequestParams

class AddFavouriteLambda(
    private val type: PSContentType,
    private val contentId: String,
    private val contentUrl: String,
    private val request: PMediaMCloudPlaylistRequest,
    private val url: String,
    private val callback: ProfileRequestParams
) : Function1<String, Unit> {
    override fun invoke(profileId: String) {
        // profile_id comes from the invoke argument, so one instance can add the same item for
        // whichever profile it is called with.
        val additionData = mapOf(
            "profile_id" to profileId,
            "content_type" to type.type,
            "content_id" to contentId,
            "content_url" to contentUrl
        )
        request.pSMediaManagementCloudApiRepository.addFavourite(
            favouriteUrl(url), additionData, AddFavouriteCallback(
                request,
                callback
            )
        )
    }
}

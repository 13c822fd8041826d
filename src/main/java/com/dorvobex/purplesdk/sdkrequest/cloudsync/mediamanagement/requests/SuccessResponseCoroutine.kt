/*
 * Sends a PurpleAIModel to the playlist request as a success with status 200.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.entity_models.PurpleAIModel

fun successResponseCoroutine(request: PMediaMCloudPlaylistRequest, model: PurpleAIModel) {
    request.sendSuccessResponse(200, model)
}

/*
 * Forwards a loaded actor VOD list to the request's hActorsVodListener, and does nothing when that
 * listener is null.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * Handler for actors vod list callbacks.
 */
internal class ActorsVodHandler(private val request: PSFetchDataRequest) : (ArrayList<VodModel>) -> Unit {
    override fun invoke(list: ArrayList<VodModel>) {
        request.hActorsVodListener?.invoke(list)
    }
}

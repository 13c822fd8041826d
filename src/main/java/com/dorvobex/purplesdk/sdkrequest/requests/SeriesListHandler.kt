/*
 * Forwards a loaded series list to the request's hActorsSeriesListener, and drops the list when
 * that listener is null.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

/**
 * Handler for actors series list callbacks.
 */
internal class SeriesListHandler(private val request: PSFetchDataRequest) : (ArrayList<SeriesModel>) -> Unit {
    override fun invoke(list: ArrayList<SeriesModel>) {
        request.hActorsSeriesListener?.invoke(list)
    }
}

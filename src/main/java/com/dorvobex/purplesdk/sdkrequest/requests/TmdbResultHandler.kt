/*
 * Passes a fetched TmdbModel to the request's hTmdbListener, or ignores it when no listener is
 * set.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel

/**
 * TMDB result listener.
 */
internal class TmdbResultHandler(private val request: PSFetchDataRequest) : (TmdbModel) -> Unit {
    override fun invoke(model: TmdbModel) {
        request.hTmdbListener?.invoke(model)
    }
}

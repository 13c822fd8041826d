/*
 * Forwards a TMDB actor search result to the request's actor search listener, doing nothing when
 * that listener is null.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel

class ForwardActorSearchResult(private val request: PSFetchDataRequest) : Function1<SearchActorTmdbModel, Unit> {
    override fun invoke(model: SearchActorTmdbModel) {
        request.hTmdbActorSearchListener?.invoke(model)
    }
}

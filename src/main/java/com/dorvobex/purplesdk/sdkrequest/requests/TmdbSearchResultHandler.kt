/*
 * Forwards a TMDB search result to the request's search listener, and does nothing when no
 * listener is set.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel

class TmdbSearchResultHandler(private val request: PSFetchDataRequest): (SearchTmdbModel)->Unit {
    override fun invoke(searchModel: SearchTmdbModel) {
        request.hTmdbSearchListener?.invoke(searchModel)
    }
}

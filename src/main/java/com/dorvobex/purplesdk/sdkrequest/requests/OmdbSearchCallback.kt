package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel

/**
 * OmdbSearchCallback — delegates the OMDB search model to the OMDB search listener.
 */
class OmdbSearchCallback(
    private val request: PSFetchDataRequest,
) : Function1<SearchOMDBModel, Unit> {
    override fun invoke(model: SearchOMDBModel) {
        // Without an OMDB search listener the model is discarded and nothing happens.
        request.hOmdbSearchListener?.invoke(model)
    }
}

/*
 * Pairs a list of SearchMovieModel records with a status string; either may be null.
 */
package com.dorvobex.imdbscrapper.models

data class SearchMovieResponse(
    var data: List<SearchMovieModel>? = null,
    var status: String? = null
)

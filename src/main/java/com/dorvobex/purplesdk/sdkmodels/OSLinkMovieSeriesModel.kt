/*
 * Pairs a link with its type; both default to empty strings, never null.
 */
package com.dorvobex.purplesdk.sdkmodels

data class OSLinkMovieSeriesModel(
    var linkType: String = "",
    var link: String = ""
)

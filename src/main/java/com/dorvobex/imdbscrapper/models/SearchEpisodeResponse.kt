/*
 * Pairs a status string with a nullable list whose entries may themselves be null.
 */
package com.dorvobex.imdbscrapper.models

data class SearchEpisodeResponse(
  var data: List<SearchEpisodeModel?>?,
  var status: String?,
)

/*
 * Holds one episode record as a mutable data class. Every field is nullable and defaults to null,
 * so a record can be built with any subset filled. Ratings, votes and season and episode numbers
 * are strings, so they must be parsed before any arithmetic.
 */
package com.dorvobex.imdbscrapper.models

data class SearchEpisodeModel(
  var actors: String? = null,
  var awards: String? = null,
  var country: String? = null,
  var director: String? = null,
  var episode_number: String? = null,
  var genre: String? = null,
  var id: Int? = null,
  var imdb_id: String? = null,
  var imdb_rating: String? = null,
  var imdb_votes: String? = null,
  var language: String? = null,
  var plot: String? = null,
  var poster_url: String? = null,
  var rated: String? = null,
  var released: String? = null,
  var runtime: String? = null,
  var season_number: String? = null,
  var series_id: Any? = null,
  var title: String? = null,
  var tmdb_id: String? = null,
  var type: String? = null,
  var writer: String? = null,
  var year: String? = null
)

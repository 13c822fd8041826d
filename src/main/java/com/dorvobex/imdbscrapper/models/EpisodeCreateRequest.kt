/*
 * Describes one episode as nullable fields that all default to null, so a caller can construct it
 * with no arguments and set only the fields it has.
 */
package com.dorvobex.imdbscrapper.models

/**
 * Every field is a String except series_id, which is an Int, so episode_number and season_number
 * stay as text and nothing here parses or checks them.
 */
data class EpisodeCreateRequest(
    var actors: String? = null,
    var awards: String? = null,
    var country: String? = null,
    var director: String? = null,
    var episode_number:String? = null,
    var genre: String? = null,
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
    var series_id: Int? = null,
    var title: String? = null,
    var tmdb_id: String? = null,
    var type: String? = null,
    var writer: String? = null,
    var year: String? = null
)

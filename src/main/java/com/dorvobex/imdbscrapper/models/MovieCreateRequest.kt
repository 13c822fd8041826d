/*
 * Holds a movie's details as one flat record of optional text fields, each defaulting to null so a
 * caller can set only the values it has.
 */
package com.dorvobex.imdbscrapper.models

/**
 * All twenty-four fields, numeric ones like ratings, votes and year included, are nullable Strings
 * kept as given; equals and hashCode use every field and change whenever one is reassigned.
 */
data class MovieCreateRequest(
    var actors: String? = null,
    var awards: String? = null,
    var box_office: String? = null,
    var country: String? = null,
    var director: String? = null,
    var dvd: String? = null,
    var genre: String? = null,
    var imdb_id: String? = null,
    var imdb_rating: String? = null,
    var imdb_votes: String? = null,
    var language: String? = null,
    var metascore: String? = null,
    var plot: String? = null,
    var poster_url: String? = null,
    var production: String? = null,
    var rated: String? = null,
    var released: String? = null,
    var runtime: String? = null,
    var title: String? = null,
    var tmdb_id: String? = null,
    var type: String? = null,
    var website: String? = null,
    var writer: String? = null,
    var year: String? = null
)

/*
 * Gson shapes for TMDB search answers. SearchTmdbModel wraps a page of SearchTmdbItem, and
 * SearchActorTmdbModel wraps a page of SearchActorItem. Each actor lists the titles it is known
 * for as SearchTmdbItem too, and SerializedName maps TMDB's snake_case keys onto camelCase fields.
 */
package com.dorvobex.purplesdk.sdkmodels.search_tmdb

import com.google.gson.annotations.SerializedName

/** A TMDB search answer: one page of movies or shows. */
data class SearchTmdbModel(
    @SerializedName("page") var page: Int = 0,
    @SerializedName("total_results") var totalResults: Int = 0,
    @SerializedName("results") var results: List<SearchTmdbItem>? = null
)

/**
 * TMDB fills title and release_date for movies but name and first_air_date for shows, so one field
 * of each pair is usually null and callers must check both.
 */
data class SearchTmdbItem(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("title") var title: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("overview") var overview: String? = null,
    @SerializedName("poster_path") var posterPath: String? = null,
    @SerializedName("release_date") var releaseDate: String? = null,
    @SerializedName("first_air_date") var firstAirDate: String? = null
)

/** A TMDB person search answer. */
data class SearchActorTmdbModel(
    @SerializedName("page") var page: Int = 0,
    @SerializedName("results") var results: List<SearchActorItem>? = null
)

/**
 * knownFor reuses SearchTmdbItem, so the same title-or-name check applies to each entry.
 */
data class SearchActorItem(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("profile_path") var profilePath: String? = null,
    @SerializedName("known_for") var knownFor: List<SearchTmdbItem>? = null
)

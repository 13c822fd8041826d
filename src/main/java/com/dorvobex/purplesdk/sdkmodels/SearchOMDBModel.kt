/*
 * Holds one title's metadata, read from JSON by Gson, which matches each property to the exact,
 * mostly capitalized key in its SerializedName annotation. Every value is nullable, so a key
 * missing from the response leaves that property null. Numbers such as Year, Runtime, Metascore,
 * imdbRating and imdbVotes stay as raw strings, and callers must parse them. Ratings holds untyped
 * elements, so Gson turns each JSON object in it into a generic map.
 */
package com.dorvobex.purplesdk.sdkmodels

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin code must pass all twenty-five values, nulls included.
 */
data class SearchOMDBModel(

    @SerializedName("Actors")
    var Actors: String?,

    @SerializedName("Awards")
    var Awards: String?,

    @SerializedName("BoxOffice")
    var BoxOffice: String?,

    @SerializedName("Country")
    var Country: String?,

    @SerializedName("DVD")
    var DVD: String?,

    @SerializedName("Director")
    var Director: String?,

    @SerializedName("Genre")
    var Genre: String?,

    @SerializedName("Language")
    var Language: String?,

    @SerializedName("Metascore")
    var Metascore: String?,

    @SerializedName("Plot")
    var Plot: String?,

    @SerializedName("Poster")
    var Poster: String?,

    @SerializedName("Production")
    var Production: String?,

    @SerializedName("Rated")
    var Rated: String?,

    @SerializedName("Ratings")
    var Ratings: List<Any?>?,

    @SerializedName("Released")
    var Released: String?,

    @SerializedName("Response")
    var Response: String?,

    @SerializedName("Runtime")
    var Runtime: String?,

    @SerializedName("Title")
    var Title: String?,

    @SerializedName("Type")
    var Type: String?,

    @SerializedName("Website")
    var Website: String?,

    @SerializedName("Writer")
    var Writer: String?,

    @SerializedName("Year")
    var Year: String?,

    @SerializedName("imdbID")
    var imdbID: String?,

    @SerializedName("imdbRating")
    var imdbRating: String?,

    @SerializedName("imdbVotes")
    var imdbVotes: String?
)

/*
 * Holds one JSON object's fields as loosely typed Kotlin properties, filled in by Jackson, with
 * each property bound by @JsonProperty to the JSON key of the same spelling.
 */
package com.dorvobex.purplesdk.dummy_models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys not listed here are skipped instead of failing the read. Every property is Any? and
 * defaults to null, so a missing key stays null, and a present one keeps whatever JSON type
 * arrived: a number, a string, a map for an object or a list for an array. Callers must check the
 * type before using a value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VodModelDummy(

    @JsonProperty("category_id")
    var category_id: Any? = null,

    @JsonProperty("categories")
    var categories: Any? = null,


    @JsonProperty("num")
    var num: Any? = null,

    @JsonProperty("name")
    var name: Any? = null,
    @JsonProperty("title")
    var title: Any? = null,


    @JsonProperty("stream_type")
    var stream_type: Any? = null,

    @JsonProperty("stream_id")
    var stream_id: Any? = null,

    @JsonProperty("tmdb_id")
    var tmdb_id: Any? = null,

    @JsonProperty("stream_icon")
    var stream_icon: Any? = null,

    @JsonProperty("rating")
    var rating: Any? = null,

    @JsonProperty("rating_5based")
    var rating_5based: Any? = null,

    @JsonProperty("added")
    var added: Any? = null,

    @JsonProperty("year")
    var year: Any? = null,

    @JsonProperty("custom_sid")
    var custom_sid: Any? = null,

    @JsonProperty("container_extension")
    var container_extension: Any? = null,

    @JsonProperty("direct_source")
    var direct_source: Any? = null,

    @JsonProperty("userAgent")
    var userAgent: Any? = null,

    @JsonProperty("is_adult")
    var is_adult: Any? = null,

    @JsonProperty("genre")
    var genre: Any? = null,


    @JsonProperty("release_date")
    var release_date: Any? = null

)

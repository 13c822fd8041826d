/*
 * Describes one content entry from an actor's movie and series list as Gson reads it from JSON.
 * Each property binds to the snake_case key named in its SerializedName annotation, and the links
 * key nests a ContentLinksModel.
 */
package com.dorvobex.purplesdk.sdkmodels.actor_content_model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON is left null. Renaming a Kotlin
 * property is harmless, but changing a SerializedName string stops that key from binding.
 */
data class ActorShowListContentModel(
    @SerializedName("added"                 ) val added                 : String?,
    @SerializedName("categories"            ) val categories            : List<Int>?,
    @SerializedName("genre"                 ) val genre                 : String?,
    @SerializedName("is_adult"              ) val isAdult               : Int?,
    @SerializedName("links"                 ) val links                 : ContentLinksModel?,
    @SerializedName("name"                  ) val name                  : String?,
    @SerializedName("num"                   ) val num                   : Int?,
    @SerializedName("rating"                ) val rating                : String?,
    @SerializedName("rating_5based"         ) val rating5based          : Double?,
    @SerializedName("stream_icon"           ) val streamIcon            : String?,
    @SerializedName("stream_id"             ) val streamId              : String?,
    @SerializedName("stream_type"           ) val streamType            : String?,
    @SerializedName("tmdb_id"               ) val tmdbId                : Int?,
    @SerializedName("series_id"             ) val seriesId              : String?
)

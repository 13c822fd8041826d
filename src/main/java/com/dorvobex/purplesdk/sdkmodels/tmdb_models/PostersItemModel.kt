/*
 * Describes one poster image read by Gson: its dimensions, file path, language code and vote
 * figures.
 */
package com.dorvobex.purplesdk.sdkmodels.tmdb_models

import com.google.gson.annotations.SerializedName
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A null iso6391 may mean the key was absent, and it has the same default as a JSON null, so the
 * two cases cannot be told apart here.
 */
data class PostersItemModel(

    @SerializedName("aspect_ratio") var aspectRatio: Double = 0.0,
    @SerializedName("file_path") var filePath: String? = null,
    @SerializedName("vote_average") var voteAverage: Double = 0.0,
    @SerializedName("width") var width: Int = 0,
    @SerializedName("iso_639_1") var iso6391: String? = null,
    @SerializedName("vote_count") var voteCount: Int = 0,
    @SerializedName("height") var height: Int = 0

):BaseModel()

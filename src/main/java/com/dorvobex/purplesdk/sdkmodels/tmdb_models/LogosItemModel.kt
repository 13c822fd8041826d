/*
 * Describes one logo image read by Gson: its size, file path, language code and vote figures.
 */
package com.dorvobex.purplesdk.sdkmodels.tmdb_models

import com.google.gson.annotations.SerializedName
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * The keys are the same as in PostersItemModel, but the type is separate, and keys that are absent
 * default to zero or null, so a zero width may only mean the key was missing.
 */
data class LogosItemModel(

    @SerializedName("aspect_ratio") var aspectRatio: Double  = 0.0,
    @SerializedName("file_path") var filePath: String? = null,
    @SerializedName("vote_average") var voteAverage: Double = 0.0,
    @SerializedName("width") var width: Int = 0,
    @SerializedName("iso_639_1") var iso6391: String? = null,
    @SerializedName("vote_count") var voteCount: Int = 0,
    @SerializedName("height") var height: Int = 0

):BaseModel()

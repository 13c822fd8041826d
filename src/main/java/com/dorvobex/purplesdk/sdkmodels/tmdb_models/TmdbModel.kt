/*
 * Gson shapes for a TMDB details answer, with the images and credits parts as nested models that
 * stay null when the answer leaves them out.
 */
package com.dorvobex.purplesdk.sdkmodels.tmdb_models

import com.google.gson.annotations.SerializedName

/** A TMDB movie or show with its images and credits. */
data class TmdbModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("title") var title: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("overview") var overview: String? = null,
    @SerializedName("poster_path") var posterPath: String? = null,
    @SerializedName("backdrop_path") var backdropPath: String? = null,
    @SerializedName("release_date") var releaseDate: String? = null,
    @SerializedName("vote_average") var voteAverage: Double = 0.0,
    @SerializedName("images") var images: ImagesModel? = null,
    @SerializedName("credits") var credits: CreditsModel? = null
)

/**
 * cast and crew share CrewItemModel, and either list is null when its key is absent.
 */
data class CreditsModel(
    @SerializedName("cast") var cast: List<CrewItemModel>? = null,
    @SerializedName("crew") var crew: List<CrewItemModel>? = null
)

/**
 * width and height fall back to 0 when their keys are absent, so a 0 cannot be told apart from a
 * missing size.
 */
data class BackdropItemModel(
    @SerializedName("file_path") var filePath: String? = null,
    @SerializedName("width") var width: Int = 0,
    @SerializedName("height") var height: Int = 0
)

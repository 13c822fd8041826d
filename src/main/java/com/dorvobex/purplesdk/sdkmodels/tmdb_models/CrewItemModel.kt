/*
 * Holds one crew credit read from JSON by Gson, with each mutable property bound to its snake_case
 * key through @SerializedName.
 */
package com.dorvobex.purplesdk.sdkmodels.tmdb_models

import com.google.gson.annotations.SerializedName
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, and keys missing from
 * the JSON keep 0, 0.0, false or null.
 */
data class CrewItemModel(

    @SerializedName("gender") var gender: Int = 0,
    @SerializedName("credit_id") var creditId: String? = null,
    @SerializedName("known_for_department") var knownForDepartment: String? = null,
    @SerializedName("original_name") var originalName: String? = null,
    @SerializedName("popularity") var popularity: Double = 0.0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("profile_path") var profilePath: String? = null,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("adult") var adult: Boolean = false,
    @SerializedName("department") var department: String? = null,
    @SerializedName("job") var job: String? = null

    ):BaseModel()

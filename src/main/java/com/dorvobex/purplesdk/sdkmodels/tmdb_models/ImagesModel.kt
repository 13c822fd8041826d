/*
 * Groups three image lists from one JSON object, and each element is parsed as its own item model.
 */
package com.dorvobex.purplesdk.sdkmodels.tmdb_models

import com.google.gson.annotations.SerializedName
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A missing key leaves its list null rather than empty, so callers must null-check each list.
 */
data class ImagesModel(

    @SerializedName("backdrops") var backdrops: List<BackdropItemModel>? = null,
    @SerializedName("posters") var posters: List<PostersItemModel>? = null,
    @SerializedName("logos") var logos: List<LogosItemModel>? = null

):BaseModel()

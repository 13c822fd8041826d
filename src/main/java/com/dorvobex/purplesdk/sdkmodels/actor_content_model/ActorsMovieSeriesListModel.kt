/*
 * Wraps the JSON content array as a list of ActorShowListContentModel entries for Gson.
 */
package com.dorvobex.purplesdk.sdkmodels.actor_content_model

import com.google.gson.annotations.SerializedName

data class ActorsMovieSeriesListModel(
    @SerializedName("content"               ) val content               : List<ActorShowListContentModel>?  = listOf()
)

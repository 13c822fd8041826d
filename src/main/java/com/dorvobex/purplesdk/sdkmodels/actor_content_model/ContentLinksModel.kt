/*
 * Holds the optional mkv and mp4 link strings nested under an entry's links key.
 */
package com.dorvobex.purplesdk.sdkmodels.actor_content_model

import com.google.gson.annotations.SerializedName

data class ContentLinksModel(
    @SerializedName("mkv"  ) val mkv  : String?,
    @SerializedName("mp4"  ) val mp4  : String?,
)

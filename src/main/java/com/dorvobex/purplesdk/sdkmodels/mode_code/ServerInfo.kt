package com.dorvobex.purplesdk.sdkmodels.mode_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The servers a code login hands out, one per kind of content.
 */
data class ServerInfo(
    @field:SerializedName("livetv") @field:Expose val livetv: Show,
    @field:SerializedName("movie") @field:Expose val movie: Show,
    @field:SerializedName("show") @field:Expose val show: Show,
    @field:SerializedName("247") @field:Expose val jsonMember247: Show
)

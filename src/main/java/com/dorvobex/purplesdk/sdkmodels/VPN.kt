/*
 * Describes one VPN server entry that Gson reads from JSON: its location, a link to its file, and
 * login credentials.
 */
package com.dorvobex.purplesdk.sdkmodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "file" fills url, and every field defaults to an empty string when the constructor
 * omits it.
 */
data class VPN(
    @SerializedName("country")
    @Expose
    val country: String = "",
    @SerializedName("city")
    @Expose
    val city: String = "",
    @SerializedName("file")
    @Expose
    val url: String = "",
    @SerializedName("username")
    @Expose
    val username: String = "",
    @SerializedName("password")
    @Expose
    val password: String = ""
)

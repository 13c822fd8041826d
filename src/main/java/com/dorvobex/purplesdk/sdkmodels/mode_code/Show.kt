/*
 * Holds one entry's name, addresses, login, type and status as an immutable value that Gson reads
 * from and writes to JSON and that Java serialization can pass between components.
 */
package com.dorvobex.purplesdk.sdkmodels.mode_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property is bound to the JSON key in its annotation, so renaming a property keeps the key.
 * The password property uses the key "passowrd" exactly as written, and epgurl is the only
 * nullable property.
 */
data class Show(
    @field:SerializedName("name") @field:Expose val name: String,
    @field:SerializedName("url") @field:Expose val url: String,
    @field:SerializedName("type") @field:Expose val type: String,
    @field:SerializedName("username") @field:Expose val username: String,
    @field:SerializedName("passowrd") @field:Expose val password: String,
    @field:SerializedName("m3url") @field:Expose val m3url: String,
    @field:SerializedName("status") @field:Expose val status: Boolean,
    @field:SerializedName("epgurl") @field:Expose val epgurl: String? = null
) : Serializable

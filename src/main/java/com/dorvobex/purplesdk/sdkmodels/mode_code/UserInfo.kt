/*
 * Holds a user's identity, credentials, auth token, status and expiry as a mutable record that
 * Gson maps to and from JSON and Java serialization can pass along.
 */
package com.dorvobex.purplesdk.sdkmodels.mode_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a var, so callers can change values in place. All values, including status and
 * exp_date, are kept as strings, and exp_date is bound to expDate through its annotation.
 */
data class UserInfo(
    @field:SerializedName("name") @field:Expose var name: String,
    @field:SerializedName("username") @field:Expose var username: String,
    @field:SerializedName("password") @field:Expose var password: String,
    @field:SerializedName("auth") @field:Expose var auth: String,
    @field:SerializedName("status") @field:Expose var status: String,
    @field:SerializedName("email") @field:Expose var email: String,
    @field:SerializedName("token") @field:Expose var token: String,
    @field:SerializedName("exp_date") @field:Expose var expDate: String
) : Serializable

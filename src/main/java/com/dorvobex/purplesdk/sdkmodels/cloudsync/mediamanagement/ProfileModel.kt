package com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement

/** A profile as the media server returns it. */
data class ProfileModel(
    val _id: String? = null,
    val profile_id: String? = null,
    val profile_name: String? = null,
    val profile_image: String? = null,
    val pin: String? = null,
    val parental_pin: String? = null,
    val playlist_id: String? = null,
    val user_id: String? = null,
    val last_used: String? = null,
    val deviceId: String? = null
)

package com.dorvobex.purplesdk.sdkmodels

import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.ProfileModel

/** A favourite the media server stored. */
data class DataFavouriteModel(
    val favorite_id: String? = null,
    val profile_id: String? = null,
    val content_type: String? = null,
    val content_id: String? = null,
    val content_url: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val imdb: String? = null,
    val tmdb: String? = null
)

/** A lock or hide rule of a profile, as the media server stores it. */
data class ParentalControlModel(
    val control_id: String? = null,
    val profile_id: String? = null,
    val content_type: String? = null,
    val content_id: String? = null,
    val content_url: String? = null,
    val category_id: String? = null,
    val category_title: String? = null,
    val lock: Boolean? = null,
    val hide: Boolean? = null
)

/** The profile an access (PIN) request opened. */
data class AccessProfileModel(val profile: ProfileModel? = null, val msg: String? = null)

data class AvatarListModel(val categories: List<AvatarCategory>? = null)
data class AvatarCategory(val name: String? = null, val items: List<AvatarItem>? = null)
data class AvatarItem(val name: String? = null, val imageUrl: String? = null)

/** A device-code check: whether the code is known and whether the device is new. */
data class CheckUserCodeAssociated(val status: Int = 0, val is_fresh_device: Int = 0)
data class CheckUserCodeAssociatedError(val message: String? = null)

/** One programme of a channel's catch-up archive. */
data class CatchupShowModel(
    var stream_id: String? = null,
    var programTitle: String? = null,
    var description: String? = null,
    var start: String? = null,
    var start_timestamp: Long = 0,
    var stop_timestamp: Long = 0
)

/** A subtitle file the subtitle search found. */
data class OpenSubtitleItem(
    var languageName: String? = null,
    var subFileName: String? = null,
    var subDownloadLink: String? = null,
    var subFormat: String? = null
)

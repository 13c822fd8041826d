/*
 * Holds the fields of a playlist to be added: one general connection set (DNS, username, password,
 * M3U URL, user agent, EPG) plus separate type, DNS, credential and M3U fields for live TV,
 * movies, shows and 24/7 content. Gson maps the 24/7 properties to keys starting with "24_7_",
 * because a Kotlin identifier cannot begin with a digit.
 */
package com.dorvobex.purplesdk.sdkmodels.cloudsync

import com.google.gson.annotations.SerializedName
import com.dorvobex.purplesdk.sdknums.AddPlaylistType

/**
 * Only is_multi_dns, playlist_name and type have no default, so every caller must supply them. All
 * other properties start as null. Unannotated properties keep their snake_case names as JSON keys.
 */
data class AddPlaylistModel(
    var playlist_id: String? = null,
    var is_multi_dns: String,
    var playlist_name: String,
    var type: AddPlaylistType,
    var dns_id: String? = null,
    var dns: String? = null,
    var username: String? = null,
    var password: String? = null,
    var m3u_url: String? = null,
    var user_agent: String? = null,
    var epg: String? = null,
    var livetv_type: String? = null,
    var livetv_dns: String? = null,
    var livetv_username: String? = null,
    var livetv_password: String? = null,
    var livetv_m3u_url: String? = null,
    var livetv_epg: String? = null,
    var movie_type: String? = null,
    var movie_dns: String? = null,
    var movie_username: String? = null,
    var movie_password: String? = null,
    var movie_m3u_url: String? = null,
    var show_type: String? = null,
    var show_dns: String? = null,
    var show_username: String? = null,
    var show_password: String? = null,
    var show_m3u_url: String? = null,
    @SerializedName("24_7_type")
    var type24_7: String? = null,
    @SerializedName("24_7_dns")
    var dns_24_7: String? = null,
    @SerializedName("24_7_username")
    var username_24_7: String? = null,
    @SerializedName("24_7_password")
    var password_24_7: String? = null,
    @SerializedName("24_7_m3u_url")
    var m3u_url_24_7: String? = null,
    var reseller_code: String? = null
)

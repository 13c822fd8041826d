/*
 * Data classes into which the remote configuration is parsed. ConfigModel holds flat flags and
 * strings plus the nested ConfigUrls, ConfigEndpoints and DnsData. Every field has a default, so
 * ConfigModel() with no arguments is a complete empty config, and PSPrefs.configs returns exactly
 * that when nothing is cached. DnsData and DnsModel keep their fields private and expose them only
 * through getters, so callers can read the DNS entries but not replace them.
 */
package com.dorvobex.purplesdk.sdkmodels

/**
 * The vendor's app configuration. The JSON keys are the field names; fields the config leaves out
 * keep their defaults (an empty analytics key leaves analytics off).
 */
data class ConfigModel(
    var main_config_url: String = "",
    var app_mode: String = "",
    var app_mode_universal: String = "",
    var app_api_endpoint: String = "",
    var server_selection: Boolean = false,
    var multi_profile: Boolean = false,
    var analyt_key: String = "",
    var analyt_server: String = "",
    var appcenter: String = "",
    var app_logo: String = "",
    var app_img: Boolean = false,
    var legal_msg: String = "",
    var announceArray: ArrayList<AppAnnounceModel> = ArrayList(),
    var qr_step: String = "",
    var qrUrl: String = "",
    var qrCode: String = "",
    var loginCode: String = "",
    var isExpired: Boolean = false,
    var is_vpn_on: Boolean = false,
    var vpn_url: String = "",
    var vpn_user_name: String = "",
    var vpn_password: String = "",
    var theme_default_layout: String = "",
    var theme_color_1: String = "",
    var theme_color_2: String = "",
    var theme_color_3: String = "",
    var player_live_tv: String = "",
    var player_vod: String = "",
    var player_series: String = "",
    var player_catch_up: String = "",
    var show_intro_video: Boolean = false,
    var login: String = "",
    var cloud: String = "",
    var cloud_rec: String = "",
    var web_privacy_policy: String = "",
    var splash_image: String = "",
    var back_image: String = "",
    var background_mannual_change: Boolean = false,
    var background_orverlay_color_code: String = "",
    var version_force_update: Boolean = false,
    var version_message: String = "",
    var is_version_check_on: Boolean = false,
    var version_code: Long = 0,
    var version_name: String = "",
    var version_url: String = "",
    var version_url_apk: String = "",
    var urls: ConfigUrls = ConfigUrls(),
    var endpoints: ConfigEndpoints = ConfigEndpoints(),
    var dnsData: DnsData = DnsData()
)

/** The login server's URLs. */
data class ConfigUrls(
    var onlineLogin: String = "",
    var onlineRegister: String = "",
    var playlist: String = "",
    var verifyDevice: String = ""
)

/**
 * mackey is the only endpoint field and defaults to an empty string.
 */
data class ConfigEndpoints(var mackey: String = "")

/** The provider DNS entries a DNS (reseller) login tries. */
class DnsData(private val dns: List<DnsModel> = emptyList()) {
    // Returns the list held since construction, which is an empty list by default.
    fun getDnsArray() = dns
}

/**
 * Each DNS entry's id, title and url default to empty strings, and the getters below return them
 * as held.
 */
class DnsModel(private val id: String = "", private val title: String = "", private val url: String = "") {
    fun getMDnsId() = id
    fun getMDnsTitle() = title
    fun getMUrl() = url
}

/**
 * Unlike most config fields, every announcement field is nullable with a null default, so each
 * must be checked before use.
 */
data class AppAnnounceModel(
    var title: String? = null,
    var shortDescription: String? = null,
    var image: String? = null,
    var createdAt: String? = null
)

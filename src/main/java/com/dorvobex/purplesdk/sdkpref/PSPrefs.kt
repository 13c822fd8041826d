/*
 * Wraps one private SharedPreferences file, with each key taken from a PSPrefConst name. put
 * stores strings as they are and any other value as Gson JSON, and read parses that JSON back by
 * class, so each model property's setter and getter round-trip. initialize must run before any
 * other member, because prefs is lateinit and touching it earlier throws. Writes go through apply:
 * they are visible in memory at once and reach disk later.
 */
package com.dorvobex.purplesdk.sdkpref

import android.content.Context
import android.content.SharedPreferences
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PMediaDataLoginCModel
import com.dorvobex.purplesdk.sdkmodels.PSCountryModel
import com.dorvobex.purplesdk.sdkmodels.PUserLoginCModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The SDK's stored settings, one shared-preferences file keyed by PSPrefConst; models are kept as
 * JSON.
 */
object PSPrefs {
    private lateinit var prefs: SharedPreferences
    private val gson = Gson()

    fun initialize(context: Context) {
        prefs = context.getSharedPreferences("purple_sdk_prefs", Context.MODE_PRIVATE)
    }

    /**
     * A key that was never set, or a stored null, yields default.
     */
    fun getString(key: PSPrefConst, default: String = ""): String = prefs.getString(key.name, default) ?: default

    /**
     * A null value becomes putString with null, which SharedPreferences treats as removing the
     * key. So setting connectionModel to null clears it, and isFoundActiveConnection then returns
     * false.
     */
    private fun put(key: PSPrefConst, value: Any?) =
        prefs.edit().putString(key.name, value?.let { it as? String ?: gson.toJson(it) }).apply()

    /**
     * Returns null when the key is absent. A stored string that is not valid JSON for type makes
     * Gson throw.
     */
    private fun <T> read(key: PSPrefConst, type: Class<T>): T? = prefs.getString(key.name, null)?.let { gson.fromJson(it, type) }

    var connectionModel: ConnectionInfoModel?
        get() = read(PSPrefConst.PS_KEY_CONNECTION_INFO_MODEL, ConnectionInfoModel::class.java)
        set(value) = put(PSPrefConst.PS_KEY_CONNECTION_INFO_MODEL, value)

    /**
     * Checks only that the key exists, not that its JSON parses.
     */
    fun isFoundActiveConnection() = prefs.contains(PSPrefConst.PS_KEY_CONNECTION_INFO_MODEL.name)

    /**
     * Never null: with no cached config this returns a fresh all-default ConfigModel, so use
     * isFoundRemoteConfigFromCache to tell the two cases apart.
     */
    val configs: ConfigModel
        get() = read(PSPrefConst.PS_KEY_REMOTE_CONFIG, ConfigModel::class.java) ?: ConfigModel()

    fun setConfig(config: ConfigModel) = put(PSPrefConst.PS_KEY_REMOTE_CONFIG, config)

    fun isFoundRemoteConfigFromCache() = prefs.contains(PSPrefConst.PS_KEY_REMOTE_CONFIG.name)

    var activateProfile: UserProfileModel?
        get() = read(PSPrefConst.PS_KEY_PROFILE_INFO_MODEL, UserProfileModel::class.java)
        set(value) = put(PSPrefConst.PS_KEY_PROFILE_INFO_MODEL, value)

    /**
     * The TypeToken keeps the element type List<PSCountryModel>, which erasure would lose with a
     * plain class. An absent key gives an empty list.
     */
    var countries: List<PSCountryModel>
        get() = prefs.getString(PSPrefConst.PS_KEY_COUNTRY.name, null)
            ?.let { gson.fromJson<List<PSCountryModel>>(it, object : TypeToken<List<PSCountryModel>>() {}.type) } ?: emptyList()
        set(value) = put(PSPrefConst.PS_KEY_COUNTRY, value)

    /**
     * Returns an empty string when no token is stored.
     */
    val purpleUserAccessToken: String get() = getString(PSPrefConst.PS_KEY_PURPLE_LOGIN_M_ACCESS_TOKEN)

    /**
     * The token is a String, so put stores it raw rather than as JSON.
     */
    fun savePurpleUserAccessToken(token: String) = put(PSPrefConst.PS_KEY_PURPLE_LOGIN_M_ACCESS_TOKEN, token)

    val purpleMediaAccessToken: String get() = getString(PSPrefConst.PS_KEY_MEDIA_M_ACCESS_TOKEN)

    fun savePurpleMediaAccessToken(token: String) = put(PSPrefConst.PS_KEY_MEDIA_M_ACCESS_TOKEN, token)

    fun savePurpleUserLoginCModel(model: PUserLoginCModel) = put(PSPrefConst.PS_KEY_PURPLE_USER_LOGIN_C_MODEl, model)

    fun getPUserLoginCModel() =
        read(PSPrefConst.PS_KEY_PURPLE_USER_LOGIN_C_MODEl, PUserLoginCModel::class.java) ?: PUserLoginCModel()

    fun savePurpleMediaDataLoginCModel(model: PMediaDataLoginCModel) = put(PSPrefConst.PS_KEY_PURPLE_USER_MEDIA_LOGIN_C_MODEl, model)

    fun getPMediaDataLoginCModel() =
        read(PSPrefConst.PS_KEY_PURPLE_USER_MEDIA_LOGIN_C_MODEl, PMediaDataLoginCModel::class.java) ?: PMediaDataLoginCModel()

    /**
     * Stored with putBoolean rather than put, so it must be read with getBoolean as
     * getPurchasedStatus does; reading this key with getString would throw ClassCastException.
     */
    fun setPurchasedStatus(isPurchased: Boolean) = prefs.edit().putBoolean(PSPrefConst.PS_KEY_PURCHASED.name, isPurchased).apply()

    fun getPurchasedStatus() = prefs.getBoolean(PSPrefConst.PS_KEY_PURCHASED.name, false)

    /**
     * Removes every key, including the tokens, the cached config and the purchase flag.
     */
    fun clearPref() = prefs.edit().clear().apply()

    fun clearPrefWithKey(key: PSPrefConst) = prefs.edit().remove(key.name).apply()
}

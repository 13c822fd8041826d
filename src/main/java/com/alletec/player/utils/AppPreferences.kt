/*
 * Reads and writes the app's settings in one private SharedPreferences file, keyed by each
 * PreferenceKey's enum name. put picks the editor method from the value's runtime type, and every
 * typed setter passes through it. The chosen VPN is kept as Gson JSON under KEY_VPN_MODEL.
 */
package com.alletec.player.utils

import android.content.Context
import android.content.SharedPreferences
import com.alletec.player.enums.PreferenceKey
import com.dorvobex.purplesdk.sdkmodels.VPN
import com.google.gson.Gson

/**
 * The app's settings, one SharedPreferences file keyed by PreferenceKey names. MyApplication
 * initialises it before any activity is built.
 */
object AppPreferences {
    /**
     * lateinit, so any read or write before init throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    val instance: AppPreferences get() = this

    fun init(context: Context) {
        prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    }

    fun getString(key: PreferenceKey, default: String = ""): String = prefs.getString(key.name, default) ?: default

    fun getBoolean(key: PreferenceKey, default: Boolean = false): Boolean = prefs.getBoolean(key.name, default)

    fun getInt(key: PreferenceKey, default: Int = 0): Int = prefs.getInt(key.name, default)

    fun getLong(key: PreferenceKey, default: Long = 0L): Long = prefs.getLong(key.name, default)

    fun put(key: PreferenceKey, value: Any?) {
        val editor = prefs.edit()
        // A type not listed here, such as a Double, is stored as its toString text and can only be
        // read back with getString.
        when (value) {
            is String -> editor.putString(key.name, value)
            is Boolean -> editor.putBoolean(key.name, value)
            is Int -> editor.putInt(key.name, value)
            is Long -> editor.putLong(key.name, value)
            is Float -> editor.putFloat(key.name, value)
            // A null value removes the key, so later reads return their defaults.
            null -> editor.remove(key.name)
            else -> editor.putString(key.name, value.toString())
        }
        // apply writes to disk in the background, but the next get in this process already sees
        // the new value.
        editor.apply()
    }

    fun putString(key: PreferenceKey, value: String) = put(key, value)

    fun putInt(key: PreferenceKey, value: Int) = put(key, value)

    fun putBoolean(key: PreferenceKey, value: Boolean) = put(key, value)

    /**
     * The selected VPN server, stored as JSON; an empty VPN when none is stored.
     */
    fun getVpnModel(): VPN = Gson().fromJson(getString(PreferenceKey.KEY_VPN_MODEL), VPN::class.java) ?: VPN()

    fun setVpnModel(vpn: VPN) = put(PreferenceKey.KEY_VPN_MODEL, Gson().toJson(vpn))
}

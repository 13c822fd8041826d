package com.alletec.player.utils

import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.example.alletec.BuildConfig
import java.util.TimeZone

/**
 * App-wide constants and the few values the screens share: the player names the config sends and
 * the labels stored for them, the time formats, and the stream type the dashboard shows.
 */
object AppConstants {
    val instance: AppConstants get() = this

    /** The stream type the dashboard last opened; FetchData and the dashboards route on it. */
    var streamType: PSStreamType = PSStreamType.LIVE

    /** Player names as the config sends them (player_live_tv, player_vod, ...). */
    const val exoPlayerName = "exo"
    const val vlcPlayerName = "vlc"
    const val ijkPlayerName = "ijk"

    /** Player labels as stored in the KEY_SETTINGS_PLAYER_FOR_* settings. */
    const val exoPlayerLabel = "Built-in Player"
    const val builtInExoPlayerLabel = exoPlayerLabel
    const val builtInPlayerName = "VLC Player"
    const val builtInPurplePlayerName = "Purple Player"
    const val internalPlayer = builtInPlayerName
    const val tvPlayer = exoPlayerLabel
    const val mobilePlayer = builtInPurplePlayerName

    const val timeFormat24Hour = "24"
    const val defaultTimeFormat = "24 Hours"
    const val platformCode = "android"

    fun getPlayerNameExo() = exoPlayerName
    fun getVlcPlayerName() = vlcPlayerName
    fun getIjkPlayerName() = ijkPlayerName
    fun getExoPlayerLabel() = exoPlayerLabel
    fun getBuiltInExoPlayerLabel() = builtInExoPlayerLabel
    fun getBuiltInPlayerName() = builtInPlayerName
    fun getBuiltInPurplePlayerName() = builtInPurplePlayerName
    fun getDefaultPlayer() = exoPlayerLabel

    fun getYoutubePackages() = listOf("com.google.android.youtube.tv", "com.google.android.youtube")

    fun primaryTimeFormat() = defaultTimeFormat
    fun secondaryTimeFormat() = "12 Hours"
    fun timeZoneId(): String = TimeZone.getDefault().id

    /** The build's IS_ENABLED flag: the legal text, version label and purchase gates follow it. */
    @JvmStatic
    fun isEnabled() = BuildConfig.IS_ENABLED.toBoolean()

    @JvmStatic
    fun getScreenMode() = ScreenConfig.getScreenMode()

    @JvmStatic
    fun getScreenFlags() = ScreenConfig.getScreenFlags()
}

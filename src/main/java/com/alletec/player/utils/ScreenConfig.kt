package com.alletec.player.utils

/**
 * The measured screen size in pixels, kept for the layout scaling helpers (scaleHeight against a
 * 1080 px high screen, scaleWidth against a 1920 px wide one). Zero until measured.
 */
object ScreenConfig {
    private var screenHeight = 0
    private var screenWidth = 0

    /** The screen height. */
    @JvmStatic
    fun getScreenMode() = screenHeight

    /** The screen width. */
    @JvmStatic
    fun getScreenFlags() = screenWidth

    fun setScreenSize(width: Int, height: Int) {
        screenWidth = width
        screenHeight = height
    }
}

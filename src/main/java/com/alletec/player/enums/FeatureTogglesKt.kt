/*
 * Fixed feature flags; only theme selection comes from build configuration.
 */
package com.alletec.player.enums

import com.example.alletec.BuildConfig

fun isLegacyFlagOff(): Boolean = false

fun isAlwaysOn(): Boolean = true

fun isThemeSelectionEnabled(): Boolean = BuildConfig.THEME_SELECTION_OPTION

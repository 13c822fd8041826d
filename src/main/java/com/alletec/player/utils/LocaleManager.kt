/*
 * Sets the process default locale and the given context's resources to the saved language code,
 * then returns a context built on that configuration. When no code is saved, the context is
 * returned unchanged.
 */
package com.alletec.player.utils

import android.content.Context
import android.content.res.Configuration
import com.alletec.player.enums.PreferenceKey
import java.util.Locale

/**
 * Applies the language the user chose (KEY_CURRENT_LANGUAGE_CODE) to a context's resources.
 */
object LocaleManager {
    fun applySavedLanguage(context: Context): Context {
        val code = AppPreferences.getString(PreferenceKey.KEY_CURRENT_LANGUAGE_CODE)
        if (code.isEmpty()) return context
        val locale = Locale(code)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }
}

/*
 * Applies the app theme resource to whatever Context it is given.
 */
package com.alletec.player.managers

import android.content.Context
import com.example.alletec.AppResources

class ThemeManager {
    fun applyTheme(context: Context) {
        context.setTheme(AppResources.StyleRes.appTheme)
    }
}

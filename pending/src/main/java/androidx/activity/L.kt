/*
 * Overrides U.b the same way K does, but isNavigationDark also picks the navigation bar colour and
 * sets a second controller flag; N inherits this method.
 */
package androidx.activity

import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.core.view.c1
import androidx.core.view.o2

/**
 * Implementation for API 26+
 */
@RequiresApi(Build.VERSION_CODES.O)
internal open class L : U() {
    @DoNotInline
    override fun b(
        statusBarStyle: r0,
        navigationBarStyle: r0,
        window: Window,
        view: View,
        isDark: Boolean,
        isNavigationDark: Boolean
    ) {
        c1.d(window, false)
        window.statusBarColor = statusBarStyle.g(isDark)
        window.navigationBarColor = navigationBarStyle.g(isNavigationDark)
        // One controller instance takes both calls, and each call gets the inverse of its darkness
        // flag, so a dark bar passes false.
        val compat = o2(window, view)
        compat.i(!isDark)
        compat.h(!isNavigationDark)
    }
}

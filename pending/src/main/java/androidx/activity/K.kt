/*
 * Styles a window's bars for U.b: c1.d gets the window and false, the status bar colour follows
 * isDark, and the o2 controller gets !isDark.
 */
package androidx.activity

import android.view.View
import android.view.Window
import androidx.annotation.DoNotInline
import androidx.core.view.c1
import androidx.core.view.o2

internal class K : U() {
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
        // The navigation colour comes from a call that takes no darkness flag, so isNavigationDark
        // changes nothing here.
        window.navigationBarColor = navigationBarStyle.d()
        o2(window, view).i(!isDark)
    }
}

/*
 * Extends L and keeps its bar styling, and overrides a so that M.a receives the window's
 * attributes and the value 1.
 */
package androidx.activity

import android.os.Build
import android.view.Window
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

/**
 * Implementation for API 28+
 */
@RequiresApi(Build.VERSION_CODES.P)
internal open class N : androidx.activity.L() {
    @DoNotInline
    override fun a(window: Window) {
        M.a(window.attributes, 1)
    }
}

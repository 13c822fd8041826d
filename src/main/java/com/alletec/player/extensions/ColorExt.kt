/*
 * Tints view backgrounds and the cursor of an edit field. From Android Q on, the cursor is tinted
 * through the public textCursorDrawable property. On older versions it reflects into TextView's
 * private cursor fields. Any exception is caught and printed there, so a failure just leaves the
 * cursor untinted.
 */
package com.alletec.player.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.textfield.TextInputEditText

/**
 * A null color leaves the current background tint untouched.
 */
fun View.setBackgroundTintColor(color: Int?) {
    color?.let { setBackgroundTintList(ColorStateList.valueOf(it)) }
}

fun View.setBackgroundTintStateList(colorStateList: ColorStateList) {
    setBackgroundTintList(colorStateList)
}

fun TextInputEditText.tintCursorDrawable(colorRes: Int) {
    // Resolving the resource happens outside both try blocks, so an invalid colorRes throws to the
    // caller.
    val color = ContextCompat.getColor(context, colorRes)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        try {
            val cursorDrawable = textCursorDrawable
            cursorDrawable?.let {
                DrawableCompat.setTint(it, color)
                // The tinted drawable is assigned back so that the view uses it.
                textCursorDrawable = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        try {
            // Get the cursor resource id
            var field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            field.isAccessible = true
            val drawableResId = field.getInt(this)

            // Get the editor
            field = TextView::class.java.getDeclaredField("mEditor")
            field.isAccessible = true
            val editor = field[this]

            // Get the drawable and tint it
            val drawable = ContextCompat.getDrawable(context, drawableResId)?.mutate()
            drawable?.let { DrawableCompat.setTint(it, color) }

            // Both array slots hold the same tinted drawable.
            val drawables = arrayOfNulls<Drawable>(2)
            drawables[0] = drawable
            drawables[1] = drawable

            field = editor.javaClass.getDeclaredField("mCursorDrawable")
            field.isAccessible = true
            field[editor] = drawables
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

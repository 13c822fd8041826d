/*
 * Loads a drawable resource for a leanback Presenter, and the !! throws NullPointerException when
 * the lookup returns null.
 */
package com.alletec.player.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.Presenter

fun Presenter.getResourceDrawable(context: Context, idResDrawable: Int): Drawable {
    val drawable = ResourcesCompat.getDrawable(context.resources, idResDrawable, null)
    return drawable!!
}

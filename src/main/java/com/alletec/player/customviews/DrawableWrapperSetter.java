/*
 * Replaces the drawable held inside a given DrawableWrapper by calling its setDrawable method,
 * which is available from API 23.
 */
package com.alletec.player.customviews;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class DrawableWrapperSetter {
    public static void setWrappedDrawable(DrawableWrapper d, Drawable dr) {
        d.setDrawable(dr);
    }
}

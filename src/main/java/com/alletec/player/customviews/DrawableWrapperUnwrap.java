/*
 * Returns the drawable currently held inside a DrawableWrapper; SvgRatingBar checks the result for
 * null before using it.
 */
package com.alletec.player.customviews;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class DrawableWrapperUnwrap {
    public static Drawable getWrappedDrawable(DrawableWrapper d) {
        return d.getDrawable();
    }
}

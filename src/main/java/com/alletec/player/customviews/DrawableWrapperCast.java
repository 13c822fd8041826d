/*
 * Casts any object to DrawableWrapper, throwing ClassCastException for other types; a null
 * argument comes back as null.
 */
package com.alletec.player.customviews;

import android.graphics.drawable.DrawableWrapper;

public final class DrawableWrapperCast {
    public static DrawableWrapper asDrawableWrapper(Object obj) {
        return (DrawableWrapper) obj;
    }
}

/*
 * Tests whether an object is a DrawableWrapper; for null it returns false, as instanceof does.
 */
package com.alletec.player.customviews;

import android.graphics.drawable.DrawableWrapper;

public final class DrawableWrapperCheck {
    public static boolean isDrawableWrapper(Object obj) {
        return obj instanceof DrawableWrapper;
    }
}

/*
 * Converts between dp and pixels using the system display density, e.g. at density 2, 10 dp gives
 * 20 pixels and back.
 */
package com.alletec.player.extensions;

import android.content.res.Resources;

public final class DensityConverter {
    public static final float dpToPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static final float pixelsToDp(float pixels) {
        return pixels / Resources.getSystem().getDisplayMetrics().density;
    }
}

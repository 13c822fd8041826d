/*
 * Eases in by squaring the elapsed fraction, e.g. 0.5 maps to 0.25, so motion starts slowly and
 * speeds up.
 */
package com.alletec.player.utils;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class QuadraticAccelerateInterpolator implements TimeInterpolator, Interpolator {
    @Override
    public float getInterpolation(float input) {
        return input * input;
    }
}
